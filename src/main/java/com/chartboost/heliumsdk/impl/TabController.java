/*
 * Turns the host's tab list into ViewPager pages and TabLayout tab views, and reports tab
 * selections back to the host. The constructor only stores the activity, host and flag, and builds
 * a selection listener that reads the tabs field, so it always sees the list the last rebuild
 * copied. I8i8〇I0QOI〇() needs the host's pager and tab layout to exist. It copies the host's list,
 * installs a fresh FragmentPagerAdapter, then styles the tabs already present in the layout; no
 * tabs are added here.
 */
package com.chartboost.heliumsdk.impl;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab controller of a screen with tabs: one page per tab spec the host lists, the page being the
 * fragment the tab's route resolves to (an empty page where no fragment answers the route), the
 * tab showing the spec's icon above its title; a selected tab is reported to the host.
 */
public final class TabController {
    public final LifecycleOwner 〇0iQ0〇I0QQ0;
    public final TabbedScreen I8i8〇I0QOI〇;
    public final boolean smoothScroll;
    public final TabLayout.OnTabSelectedListener Q00Q〇〇1O;
    private final FragmentActivity activity;
    /**
     * Replaced by a new copy on every rebuild, so later changes to the host's list only show after
     * the next rebuild. It starts empty, so the listener and getTabs work before the first
     * rebuild.
     */
    private List<MainTabSpec> tabs = new ArrayList<>();

    public TabController(FragmentActivity activity, TabbedScreen host, boolean smoothScroll) {
        this.activity = activity;
        this.〇0iQ0〇I0QQ0 = activity;
        this.I8i8〇I0QOI〇 = host;
        this.smoothScroll = smoothScroll;
        this.Q00Q〇〇1O = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Ignores positions outside the current copy, e.g. a layout tab beyond the listed
                // specs, or a stale position after a rebuild shrank the list.
                if (position >= 0 && position < tabs.size()) {
                    I8i8〇I0QOI〇.〇0iQ0〇I0QQ0(position, tabs.get(position));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
    }

    public List<MainTabSpec> getTabs() {
        return tabs;
    }

    /** (Re)builds the pages and the tabs from the host's tab list. */
    public void I8i8〇I0QOI〇() {
        List<MainTabSpec> listed = I8i8〇I0QOI〇.Q00Q〇〇1O();
        // A null list becomes empty, which gives a pager with zero pages and no styled tabs.
        tabs = listed == null ? new ArrayList<>() : new ArrayList<>(listed);
        ViewPager pager = I8i8〇I0QOI〇.IiQ1Q8O();
        // A new adapter is made on each rebuild; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
        // the visible page reaches the resumed state.
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Pages are created lazily by position from the current copy; a route that no
                // fragment answers gets a blank Fragment, so the pager never receives null.
                Fragment page = new FragmentFactory(tabs.get(position).getTabItem().getJumpContent()).create();
                return page != null ? page : new Fragment();
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getTabItem().getTitle();
            }
        });
        TabLayout tabLayout = I8i8〇I0QOI〇.i8IQIO1();
        // Only indexes present in both lists are styled: with 5 specs and 3 layout tabs, tabs 0 to
        // 2 get views and specs 3 and 4 get none.
        for (int i = 0; i < tabs.size() && i < tabLayout.getTabCount(); i++) {
            TabItem item = tabs.get(i).getTabItem();
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setIcon(item.getIcon());
            TextView title = new TextView(activity);
            title.setText(item.getTitle());
            title.setGravity(Gravity.CENTER);
            // Draws the icon above the title inside the custom view itself.
            title.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
            // The size is read from TabTitleStyle at each rebuild, so changing it affects only
            // later rebuilds.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TabTitleStyle.〇0iQ0〇I0QQ0);
            // A value of 0 means no colour resource, so the TextView keeps its default text
            // colour.
            if (TabTitleStyle.I8i8〇I0QOI〇 != 0) {
                title.setTextColor(ContextCompat.getColor(activity, TabTitleStyle.I8i8〇I0QOI〇));
            }
            tab.setCustomView(title);
        }
    }
}
