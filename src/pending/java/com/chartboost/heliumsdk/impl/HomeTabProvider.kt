package com.chartboost.heliumsdk.impl

import com.cycling.journey.along.R

class HomeTabProvider : BaseTab() {

    override fun createTab(): TabItem {
        val resources = AppState2.application.resources
        return TabItem(
            index = 50002,
            cmd = "cp:clean",
            label = "",
            id = "",
            title = resources.getString(R.string.obh),
            iconColor = R.drawable.hx3,
            iconSelect = -1,
            routePath = "/device_dashboard/tab/home"
        )
    }
}
