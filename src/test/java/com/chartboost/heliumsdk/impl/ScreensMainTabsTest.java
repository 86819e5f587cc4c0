/*
 * Drives the main screen under Robolectric and checks its tab bar and pager: how many tabs appear,
 * how selecting a tab moves the pager and is logged, what an unanswered route yields, and how the
 * bar hides when there is only one tab. Each test builds a fresh MainActivity through open(),
 * which idles the main looper so that posted set-up work has run before the binding is read. The
 * one-tab test edits the shared provider map and the type-keyed spec map in place, then puts them
 * back in a finally block so that other tests see them as before.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syroto.main.MainActivity;
import com.w.d.StringLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The main screen's tabs (MainActivity, layout z3t): registered tabs, switching, the bar's and the pager's rule. */
@RunWith(RobolectricTestRunner.class)
public class ScreensMainTabsTest {

    /**
     * Builds MainActivity through create, start and resume, then runs everything queued on the
     * main looper. The cast assumes the activity's binding is a MainScreenBinding, so a different
     * binding fails here with a ClassCastException.
     */
    private static MainScreenBinding open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return (MainScreenBinding) main.OIiiIQ1〇I();
    }

    @Test
    public void showsEveryRegisteredTabAndSwitchingIsLogged() {
        MainScreenBinding binding = open();
        // Seven tabs show here and the bar is visible; in the one-tab case below the same bar is
        // GONE.
        assertEquals(7, binding.tabLayout.getTabCount());
        assertEquals(View.VISIBLE, binding.tabLayout.getVisibility());
        // ordered by type: the first tab is type 10005 (HomeTabProvider2)
        assertEquals(AppState2.application.getString(com.cycling.journey.along.R.string.cbj),
                binding.viewPager.getAdapter().getPageTitle(0).toString());
        // each tab shows its icon above a title that reads on the white screen
        TextView tab = (TextView) binding.tabLayout.getTabAt(0).getCustomView();
        // Index 1 of getCompoundDrawables is the top drawable, so the icon sits above the text. A
        // luminance under 0.5 means a dark text colour.
        assertNotNull(tab.getCompoundDrawables()[1]);
        assertTrue(Color.luminance(tab.getCurrentTextColor()) < 0.5f);

        // The selection reaches the pager through posted work, which is why the looper is idled
        // before getCurrentItem is read.
        binding.tabLayout.getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        assertEquals(3, binding.viewPager.getCurrentItem());
        // With several pages the pager consumes a touch-down; in the one-tab test the same event
        // returns false.
        assertTrue("the pager takes a swipe", binding.viewPager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        String tag = StringLoader.loadString(new byte[]{}, 225);
        // Any one INFO entry under that tag whose message ends with the type suffix is enough,
        // because the |= keeps logged true once a match is seen.
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            logged |= item.type == Log.INFO && item.msg.endsWith("(type=17001)");
        }
        assertTrue("the selected tab is logged", logged);
    }

    @Test
    public void aRouteThatNoFragmentAnswersGivesAnEmptyPage() {
        MainScreenBinding binding = open();
        // getItem(0) builds the fragment for the first tab. Only a plain Fragment, not a subclass,
        // passes the class check.
        Fragment page = ((FragmentPagerAdapter) binding.viewPager.getAdapter()).getItem(0);
        assertEquals(Fragment.class, page.getClass());
        // The factory itself gives null for a route that nothing answers.
        assertNull(new FragmentFactory(StringLoader.loadString(new byte[]{}, 65)).create());
    }

    @Test
    public void withOneTabTheBarHides() {
        // The test edits this map in place and expects open() to see the change. The LinkedHashMap
        // copy keeps the full set, in its order, for the finally block.
        Map<String, TabProviderRegistry.Entry> registered = TabProviderRegistry.IiQ1Q8O.getValue().get〇0iQ0〇I0QQ0();
        Map<String, TabProviderRegistry.Entry> all = new LinkedHashMap<>(registered);
        Map<Integer, MainTabSpec> byType = MainTabConfig.Companion.〇0iQ0〇I0QQ0().get〇0iQ0〇I0QQ0().getValue();
        registered.keySet().retainAll(Collections.singleton(CalendarPlanTab.class.getName()));
        // The spec map is emptied so that no spec for the removed tabs remains. In finally it is
        // cleared again rather than refilled from a copy.
        byType.clear();
        try {
            MainScreenBinding binding = open();
            assertEquals(1, binding.viewPager.getAdapter().getCount());
            assertEquals(View.GONE, binding.tabLayout.getVisibility());
            // With a single page the pager does not take a swipe, the counterpart of the check in
            // the first test.
            assertFalse("the pager takes no swipe", binding.viewPager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        } finally {
            registered.putAll(all);
            byType.clear();
        }
    }
}
