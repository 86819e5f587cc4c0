/*
 * Builds the home tab's fixed TabItem with id 11001, a label read from app resources on each call,
 * an icon and a route.
 */
package com.chartboost.heliumsdk.impl

import com.cycling.journey.along.R

class HomeTabFactory : BaseTab() {
    override fun createTabItem(): TabItem {
        return TabItem(
            11001,
            "cp:step",
            "",
            "",
            AppState2.application.resources.getString(R.string.vd_),
            R.drawable.fdi,
            -1,
            "/box_tools/tab/home",
        )
    }
}
