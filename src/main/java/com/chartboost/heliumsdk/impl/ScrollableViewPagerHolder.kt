/*
 * Holds a ScrollableViewPager in a field exposed to Java through @JvmField.
 */
package com.chartboost.heliumsdk.impl

internal class ScrollableViewPagerHolder(scrollableViewPager: ScrollableViewPager) {
  @JvmField
  val viewPager: ScrollableViewPager = scrollableViewPager
}
