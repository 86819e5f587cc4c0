package com.chartboost.heliumsdk.impl

import com.cycling.journey.along.R

class CleanTabItemProvider : BaseTab() {


    override fun createTabItem(): TabItem {
        return TabItem(
            tabId = 50001,
            identifier = "cp:clean",
            primaryText = "",
            accessibilityContentDescription = "",
            selectedAccessibilityContentDescription = AppContext.application.resources.getString(R.string.lt2),
            drawableResIdSelected = R.drawable.cmz,
            drawableResIdUnselected = -1,
            mainFragmentRoute = "/device_parameter/tab/home"
        )
    }
}
