package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.bellenex.r.DSee;
import com.syroto.main.MainActivity;
import com.v.home.HomeActivity;
import com.w.d.StringLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The code-gated panel (DialogService -> SettingsPanel) and HomeActivity behind it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensHomePanelTest {

    private static boolean panelOpensHome(String code) {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogService service = new DialogService();
        service.show(host);
        AlertDialog dialog = service.panel.dialog;
        ((EditText) dialog.findViewById(android.R.id.edit) == null
                ? findEdit(dialog) : (EditText) dialog.findViewById(android.R.id.edit)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(host).getNextStartedActivity();
        return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
    }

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
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertFalse("no flag set by a refused code", home.isStoredEnabled());
    }

    @Test
    public void homeStoresItsSettingAndShowsTheFlag() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        u3007818111O10u3007I binding = HomeActivity.getBinding(home);
        String label = StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 149);
        assertEquals(label + false, binding.iii810.getText().toString());

        binding.I088IQi0O.performClick();
        ShadowLooper.idleMainLooper();
        OO0OI repository = QQOu3007u3007Q0u300700.〇0iQ0〇I0QQ0(OO0OI.class, "");
        assertTrue(repository.III80IO().〇0iQ0〇I0QQ0);
        assertEquals(OIi8i.Qi0I1〇i11, repository.III80IO().mode);
        assertTrue(home.enabled);
        binding.I088IQi0O.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(repository.III80IO().〇0iQ0〇I0QQ0);
        assertFalse(home.enabled);

        home.prefs.setBoolean(StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 186), true);
        binding.iii810.performClick();
        assertFalse(home.isStoredEnabled());
        assertEquals(label + false, binding.iii810.getText().toString());

        binding.Qi0I1〇i11.performClick();
        assertEquals(DSee.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        binding.ii0〇Q0Q0.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
