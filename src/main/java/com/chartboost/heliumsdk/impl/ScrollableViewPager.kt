package com.chartboost.heliumsdk.impl

/** The no-scroll ViewPager of the main screen under the name ScrollableViewPagerHolder uses. */
typealias ScrollableViewPager = com.a.view.NoScrollViewPager
