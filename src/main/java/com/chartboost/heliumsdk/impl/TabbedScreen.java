/*
 * Supplies TabController with its TabLayout, ViewPager and tab list, and receives the selected
 * position and its spec.
 */
package com.chartboost.heliumsdk.impl;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** A screen with tabs, as the tab controller TabController drives it. */
public interface TabbedScreen {
    TabLayout i8IQIO1();

    ViewPager IiQ1Q8O();

    List<MainTabSpec> Q00Q〇〇1O();

    void I8i8〇I0QOI〇();

    void 〇0iQ0〇I0QQ0(int position, MainTabSpec tab);
}
