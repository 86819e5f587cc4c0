/*
 * Builds the home tab item from fixed values plus a string and a drawable resource, reading
 * resources through the application held by AppState2.
 */
package com.chartboost.heliumsdk.impl

import com.cycling.journey.along.R

class HomeTabProvider : BaseTab() {

    override fun createTabItem(): TabItem {
        val resources = AppState2.application.resources
        return TabItem(
            50002,
            "cp:clean",
            "",
            "",
            resources.getString(R.string.obh),
            R.drawable.hx3,
            -1,
            "/device_dashboard/tab/home"
        )
    }
}
