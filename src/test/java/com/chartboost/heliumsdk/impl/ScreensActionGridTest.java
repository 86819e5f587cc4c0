/*
 * Robolectric tests that drive the action screen's grid. Each test builds the activity, lays out
 * the RecyclerView so that view holders exist, clicks a cell by adapter position and drains the
 * main looper. It then checks new log lines under a shared tag, or the ad manager's state. The ad
 * manager is a singleton, so each test sets its configuration before building the screen.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATSDK;
import com.bellenex.r.DSee;
import com.w.d.StringLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The action screen (DSee): a four-column grid whose cells run their actions. */
@RunWith(RobolectricTestRunner.class)
public class ScreensActionGridTest {

    @Test
    public void theGridListsTheActionsAndACellRunsItsAction() {
        DSee screen = Robolectric.buildActivity(DSee.class).setup().get();
        // The binding comes from the activity's accessor and needs a cast to reach the grid.
        RecyclerView grid = ((ActionScreenBinding) screen.OIiiIQ1〇I()).recyclerView;
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(10, grid.getAdapter().getItemCount());

        // Holders exist only after measure and layout. Without these two calls,
        // findViewHolderForAdapterPosition returns null and the click fails.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        String tag = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 81);
        // The log size is counted before the click so the assertion sees only lines the click
        // added.
        int logged = ShadowLog.getLogsForTag(tag).size();
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        // Click work posted to the main looper runs only once the looper is idled.
        ShadowLooper.idleMainLooper();
        assertTrue("the tracking cell logs the tracking item", ShadowLog.getLogsForTag(tag).size() > logged);
    }

    @Test
    public void theRewardCellLoadsAndShowsItsRewardedAdThoughABetterPayingInterstitialIsReady() {
        String unit = StringLoader.loadString(new byte[]{}, 66);
        // Consent is set before init so the manager may load ads.
        ConsentChecker.INSTANCE.setConsentGiven(true);
        ATSDK.setFill(unit, 3.0);
        // The interstitial's fill of 9.0 beats the rewarded unit's 3.0, so a choice made by price
        // would pick the wrong ad for this cell.
        ATSDK.setFill("grid-interstitial", 9.0);
        AdConfig config = new AdConfig();
        config.setPlacements(Arrays.asList(new AdPlacement("grid-interstitial", 1), new AdPlacement(unit, 2)));
        MediationAdManager.INSTANCE.init(RuntimeEnvironment.getApplication(), config);
        // The type 1 passed here matches the interstitial placement, so that ad is ready before
        // the screen is built.
        MediationAdManager.INSTANCE.loadAd(RuntimeEnvironment.getApplication(), 1, null, 0);

        DSee screen = Robolectric.buildActivity(DSee.class).setup().get();
        assertTrue("the app registered the ad manager", screen.getAdManager() instanceof MediationAdService);
        RecyclerView grid = ((ActionScreenBinding) screen.OIiiIQ1〇I()).recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Position 3 is the reward cell.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();

        String tag = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 81);
        // Each of the three expected messages must appear somewhere in the tagged log.
        for (String heard : Arrays.asList(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 201),
                StringLoader.loadString(new byte[]{}, 226), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 50))) {
            assertTrue("the screen heard the rewarded ad's show, reward and close",
                    ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> heard.equals(l.msg)));
        }
        // Showing the rewarded ad consumes it, so the unit is no longer ready.
        assertFalse("the rewarded ad was used up by the show", MediationAdManager.INSTANCE.getRewardVideoAds().get(unit).isAdReady());
    }

    @Test
    public void aCellWhosePlacementTheEngineLacksFailsItsLoad() {
        // An empty configuration has no placements, so the cell's load has nothing to find.
        MediationAdManager.INSTANCE.setConfig(new AdConfig());
        DSee screen = Robolectric.buildActivity(DSee.class).setup().get();
        RecyclerView grid = ((ActionScreenBinding) screen.OIiiIQ1〇I()).recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        String tag = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 81);
        int logged = ShadowLog.getLogsForTag(tag).size();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Only lines after the earlier count are searched, so an older failure line cannot satisfy
        // the check.
        String failed = StringLoader.loadString(new byte[]{}, 240);
        assertTrue("the interstitial cell logs the failed load",
                ShadowLog.getLogsForTag(tag).stream().skip(logged).anyMatch(l -> l.msg.contains(failed)));
    }
}
