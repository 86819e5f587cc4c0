package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import org.robolectric.RuntimeEnvironment;

import com.a.view.NoScrollViewPager;
import com.cycling.journey.along.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiWidgetsBindingsTest {
    private static LayoutInflater inflater() {
        return LayoutInflater.from(themed());
    }

    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void eachLayoutInflatesIntoItsBindingWithEveryBoundViewSet() {
        ContentLayoutBinding splash = DataBindingUtil.inflate(inflater(), R.layout.smb, null, false);
        assertNotNull(splash.logo);
        assertNotNull(splash.percentProgress);
        assertNotNull(splash.percent);
        assertNotNull(splash.title);
        iQOQi01iQiOu3007 main = DataBindingUtil.inflate(inflater(), R.layout.z3t, null, false);
        assertNotNull(main.contentFrame);
        assertNotNull(main.Qi0I1〇i11);
        assertNotNull(main.I088IQi0O);
        i8iiu30078i action = DataBindingUtil.inflate(inflater(), R.layout.idx, null, false);
        assertNotNull(action.ii0〇Q0Q0);
        assertNotNull(action.Qi0I1〇i11);
        assertNotNull(action.footer);
    }

    @Test
    public void theNoScrollPagerTakesNoSwipeWhileSet() {
        NoScrollViewPager pager = new NoScrollViewPager(themed());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        pager.setNoScroll(true);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        pager.setNoScroll(false);
        assertTrue(pager.onTouchEvent(down));
    }
}
