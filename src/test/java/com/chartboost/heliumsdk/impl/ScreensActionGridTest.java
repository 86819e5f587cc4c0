package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenex.r.DSee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The action screen (DSee): a four-column grid whose cells run their actions. */
@RunWith(RobolectricTestRunner.class)
public class ScreensActionGridTest {

    @Test
    public void theGridListsTheActionsAndACellRunsItsAction() {
        DSee screen = Robolectric.buildActivity(DSee.class).setup().get();
        RecyclerView grid = ((i8iiu30078i) screen.OIiiIQ1〇I()).ii0〇Q0Q0;
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(10, grid.getAdapter().getItemCount());

        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        String tag = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 81);
        int logged = ShadowLog.getLogsForTag(tag).size();
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("the tracking cell logs the tracking item", ShadowLog.getLogsForTag(tag).size() > logged);
    }
}
