/*
 * Builds a tab item, id 14002, that routes to "/scan_home/fragment/home" with a localized title.
 */
package com.chartboost.heliumsdk.impl

import com.cycling.journey.along.R

internal class CleanEntryProvider : BaseTab() {
    override fun createTabItem(): TabItem {
            // Reads the title through the shared application, so that object must be set before
            // this runs.
            val app = AppState2.application
            return TabItem(
                id = 14002,
                tag = "cp:clean",
                showClickEffect = "",
                name = "",
                title = app.resources.getString(R.string.fug),
                icon = R.drawable.nrg,
                jumpType = -1,
                jumpContent = "/scan_home/fragment/home"
            )
        }
}
