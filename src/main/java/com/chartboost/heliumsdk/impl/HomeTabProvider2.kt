/*
 * Builds the home bottom tab with fixed id 10005, a title from a string resource, an icon drawable
 * and the route "/run_diet/tab/home".
 */
package com.chartboost.heliumsdk.impl

import com.cycling.journey.along.R

/**
 * 「首页」底部 tab。
 */
class HomeTabProvider2 : BaseTab() {
    override fun createTabItem(): TabItem {
        val resources = AppState2.application.resources
        val mine = resources.getString(R.string.cbj)
        val tabItem = TabItem(
            10005,
            "cp:clean",
            "",
            "",
            mine,
            R.drawable.uhv,
            -1,
            "/run_diet/tab/home"
        )
        return tabItem
    }
}
