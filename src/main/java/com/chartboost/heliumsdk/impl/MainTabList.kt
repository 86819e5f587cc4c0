/*
 * A null tabs value makes MainTabConfig fall back to every registered tab.
 */
package com.chartboost.heliumsdk.impl

/** The main screen's tab configuration (JSON): the tabs to show, in order. */
class MainTabList {
    val tabs: List<TabItem2>? = null
}
