/*
 * Supplies one tab entry with a fixed id and key, an icon, a route path, and a localized title
 * read from app resources when the entry is created.
 */
package com.chartboost.heliumsdk.impl

import com.cycling.journey.along.R

class RecoverTabItemProvider: BaseTab() {
    override fun createTabItem(): TabItem {
        return TabItem(
            17001,
            "fm:recover",
            "",
            "",
            AppContext.application.resources.getString(R.string.hd6),
            R.drawable.mab,
            -1,
            "/fm_recover_ui/fragment/recover_home"
        )
    }
}
