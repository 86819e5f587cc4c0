package com.chartboost.heliumsdk.impl

import com.cycling.journey.along.R

class RecoverTabItemProvider: BaseTab() {
    override fun createTabItem(): TabItem {
        return TabItem(
            tabId = 17001,
            identifier = "fm:recover",
            primaryText = "",
            accessibilityContentDescription = "",
            selectedAccessibilityContentDescription = AppContext.application.resources.getString(R.string.hd6),
            drawableResIdSelected = R.drawable.mab,
            drawableResIdUnselected = -1,
            mainFragmentRoute = "/fm_recover_ui/fragment/recover_home"
        )
    }
}
