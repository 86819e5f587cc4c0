/*
 * Robolectric tests that open the code-gated panel through DialogService on a MainActivity, type a
 * code into the panel's field, press its positive button and then ask the host's shadow which
 * activity was started next. panelOpensHome reports whether that activity is HomeActivity,
 * findEdit locates the code field, and a second test checks that one service binds its panel to
 * the most recent activity it was shown on.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.syroto.main.MainActivity;
import com.v.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The code-gated panel (DialogService -> SettingsPanel): a wrong or empty code opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class ScreensHomePanelTest {

    /**
     * Builds a fresh MainActivity for each call, so an intent started by an earlier call is never
     * read back as this call's result; the method is true only when an intent exists and names
     * HomeActivity.
     */
    private static boolean panelOpensHome(String code) {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogService service = new DialogService();
        service.show(host);
        AlertDialog dialog = service.panel.dialog;
        findEdit(dialog).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted by the click handler before the started intent is read; without it the
        // check could see nothing even for a right code.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(host).getNextStartedActivity();
        return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
    }

    /**
     * Breadth-first walk of the dialog's window views, returning the first EditText in that order
     * and failing the test with an AssertionError when the tree has none.
     */
    private static EditText findEdit(AlertDialog dialog) {
        android.view.ViewGroup root = (android.view.ViewGroup) dialog.getWindow().getDecorView();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof EditText) {
                return (EditText) view;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no code field");
    }

    @Test
    public void thePanelRefusesAWrongOrEmptyCode() {
        assertFalse(panelOpensHome("1234"));
        assertFalse(panelOpensHome(""));
        // The latest toast, left by the empty-code attempt, must equal the message the code
        // decodes at run time.
        assertEquals(StringDecoder2.decode(new byte[]{}, 123), ShadowToast.getTextOfLatestToast());
        SettingsPanel panel = new SettingsPanel(Robolectric.buildActivity(MainActivity.class).setup().get());
        // A new SettingsPanel reads the same preferences and key, and the default false passed
        // here means an absent entry also passes.
        assertFalse("no flag set by a refused code", panel.prefs.getBoolean(panel.key, false));
    }

    /** The one service shows its panel on the activity it is given now, not on one destroyed before (rotation). */
    @Test
    public void thePanelFollowsTheNewActivity() {
        DialogService service = new DialogService();
        org.robolectric.android.controller.ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        service.show(first.get());
        first.destroy();
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        service.show(second);
        // After the first activity is destroyed, showing again on the second must move the panel's
        // context to the second activity.
        assertEquals(second, service.panel.context);
    }
}
