/*
 * Each pass of the loop builds and resumes the activity its intent names, then lets the main
 * looper run ten seconds of queued and delayed work. If an AppCompat dialog is showing, it taps
 * the positive button and idles again. It then takes the next started intent, first from the
 * activity and then from the Application. The loop ends when nothing was started, when the started
 * intent names no component, or after five passes; the last activity built is the one printed and
 * drawn.
 */
package com.cycling.journey.along;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test suite): launches the launcher activity with the
 * real Application, follows the screens it opens, prints the screen reached with its view tree and
 * writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // get(0) throws when the manifest declares no launcher activity, and the first match is
        // used when there are several.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        // Copying the launch intent keeps ACTION_MAIN and the launcher category for the first
        // screen. The explicit class name gives getComponent a value, so Class.forName can load
        // the class.
        Intent intent = new Intent(launch).setClassName(context, info.activityInfo.name);
        Activity activity = null;
        // The cap of five passes stops screens that keep opening each other, such as a splash that
        // restarts itself, from looping forever.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("started " + type.getName());
            // idleFor moves the looper's clock forward ten seconds and runs every task that falls
            // due, so timed transitions such as a splash delay fire before the started intents are
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // the first start asks to agree to the terms: agree, as a user would
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                System.out.println("agrees to the dialog shown");
                ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            }
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed once. The Application is asked only when the activity started nothing.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                // the router starts screens from the Application
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // An implicit intent, for example one that only opens a URL, has no class to build, so
            // it is printed and ends the walk.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("opens (not resolved): " + intent);
                intent = null;
            }
        }
        // activity is never null here, because the launch intent is non-null and so the first pass
        // always runs.
        System.out.println("screen reached: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        // The decor view is measured and laid out at exactly the bitmap's 1080×1920, so its views
        // have sizes before draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. If the target folder does not exist,
        // FileOutputStream throws and the test fails.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // Views without an id print no name. Views with an id print the resource entry name, or a
        // hex fallback.
        String id = view.getId() == View.NO_ID ? "" : " #" + safeName(view);
        System.out.println(indent + view.getClass().getName() + id
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    /**
     * getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids that
     * are not resources, such as ones made at runtime. Those print in hex instead, so an id of 42
     * prints as 2a.
     */
    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
