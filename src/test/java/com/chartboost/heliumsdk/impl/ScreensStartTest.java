/*
 * Robolectric tests of the start sequence: launch the FragmentHostActivity splash, drain the main
 * looper, find the terms dialog by its fragment tag, answer it, then read which activity ARouter
 * started. Because ARouter starts activities from the Application it first received,
 * startedByRouter reaches that Application's instrumentation through reflection rather than using
 * the test's own activity shadow. The tests also depend on process-wide state (ARouter's context,
 * SdkInitializer, Lifecycle2, RemoteConfigRepository, DRouter and the shadow log), so each one
 * reads that state only after its own launch and answer.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.a.view.NoScrollViewPager;
import com.syroto.main.MainActivity;
import com.uhl.FragmentHostActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The start: launcher -> splash (LoadingFragment, terms dialog, start steps) -> "/app/main" -> main screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensStartTest {

    /**
     * Settles after setup so that fragments and dialogs posted during creation exist before the
     * caller looks for them.
     */
    private static FragmentActivity launch() {
        ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class).setup();
        settle();
        return controller.get();
    }

    /**
     * Five rounds of idling and then running every queued task, so tasks that queue further tasks
     * are drained up to five levels deep.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        }
    }

    /**
     * The terms dialog is a DialogFragment registered under LoadingDialogFragment's class name;
     * its AlertDialog is returned so tests can press its buttons.
     */
    private static AlertDialog termsDialog(FragmentActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LoadingDialogFragment.class.getName());
        assertNotNull("the terms dialog shows on the first start", dialog);
        return (AlertDialog) dialog.getDialog();
    }

    /**
     * The activity ARouter started. ARouter starts activities from the Application it was first
     * given (one per process; here, that of the first test that routed).
     */
    private static Intent startedByRouter() {
        // Reads the static mContext of ARouter's internal class; null means no test in this
        // process has routed yet, so no started intent can exist.
        Application app = ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(ScreensStartTest.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"), "mContext");
        if (app == null) {
            return null;
        }
        // The Application's base context holds the ActivityThread, and the shadow of its
        // instrumentation records activities started from that context; getNextStartedActivity
        // hands back the next recorded intent.
        ActivityThread thread = ReflectionHelpers.getField(app.getBaseContext(), "mMainThread");
        ShadowInstrumentation instrumentation = Shadow.extract(thread.getInstrumentation());
        return ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivity");
    }

    @Test
    public void launcherReachesTheMainScreenOnceTheTermsAreAgreed() {
        FragmentActivity splash = launch();
        // Assumes the loading fragment is the first fragment the splash adds.
        LoadingFragment loading = (LoadingFragment) splash.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(loading.getBinding().percentProgress);

        termsDialog(splash).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        Intent next = startedByRouter();
        assertNotNull("the splash opens the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the splash finishes", splash.isFinishing());
        assertTrue(loading.getBinding().percent.getText().toString().endsWith("%"));

        // Builds the main screen from the routed intent, so it receives whatever extras the splash
        // put there.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        MainScreenBinding binding = (MainScreenBinding) main.OIiiIQ1〇I();
        // The tab layout and the pager adapter must both hold seven entries, one tab for each
        // page.
        assertEquals(7, binding.tabLayout.getTabCount());
        assertEquals(View.VISIBLE, binding.tabLayout.getVisibility());
        assertEquals(7, binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void aLoadingHandlerMadeWhileTheTermsDialogShowsGetsTheCurrentAnswer() {
        FragmentActivity splash = launch();
        LoadingFragment loading = (LoadingFragment) splash.getSupportFragmentManager().getFragments().get(0);
        termsDialog(splash);
        AtomicReference<Boolean> agreed = new AtomicReference<>();
        // The assertion requires the callback to fire during createLoadingHandler itself,
        // delivering FALSE while the terms are still unanswered.
        loading.createLoadingHandler(agreed::set);
        assertEquals("the current (not yet agreed) answer is delivered", Boolean.FALSE, agreed.get());
    }

    @Test
    public void decliningTheTermsClosesTheAppAndAsksAgainNextTime() {
        FragmentActivity splash = launch();
        termsDialog(splash).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(splash.isFinishing());
        // Declining must finish the splash without leaving an intent started through ARouter.
        assertNull(startedByRouter());

        // A second launch must show the terms dialog again, because a declined answer is not kept
        // as agreement.
        termsDialog(launch());
    }

    @Test
    public void theStartInitializesThenStartsEachStartupModuleOnceAndRegistersThePanelsService() throws Exception {
        FragmentActivity splash = launch();
        termsDialog(splash).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Robolectric.buildActivity(MainActivity.class, startedByRouter()).setup();
        settle();

        List<String> steps = new ArrayList<>();
        // Collects the messages logged under the "BaseModel2" tag with the " restore=false" suffix
        // removed, so the expected list checks that every module is initialized, in one fixed
        // order, before any module is started in that same order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BaseModel2")) {
            steps.add(item.msg.replace(" restore=false", ""));
        }
        assertEquals(List.of("initialize ServiceInitializer", "initialize StartupService", "initialize TrackingService",
                "initialize SdkInitializerImpl", "initialize RemoteConfigModuleImpl", "start ServiceInitializer", "start StartupService",
                "start TrackingService", "start SdkInitializerImpl", "start RemoteConfigModuleImpl"), steps);
        // ServiceInitializer's load ran SdkInitializer's set-up; StartupService's had the SDK observe the config feed
        for (int i = 0; i < 500 && !Lifecycle2.Instance.isStarted(); i++) {
            // Polls up to 500 times at 10 ms intervals (about five seconds) and stops as soon as
            // Lifecycle2 reports started, since that start may complete after the looper has been
            // drained.
            Thread.sleep(10);
        }
        assertTrue(SdkInitializer.Instance.isInitialized() && Lifecycle2.Instance.isStarted());
        assertTrue(RemoteConfigRepository.configData.hasObservers());
        // The start must have registered DialogService as the DRouter service for DialogProvider.
        assertTrue(com.didi.drouter.api.DRouter.build(DialogProvider.class).getService() instanceof DialogService);
    }
}
