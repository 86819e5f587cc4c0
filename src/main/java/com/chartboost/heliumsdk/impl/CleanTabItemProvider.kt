/*
 * Supplies one tab entry with a fixed id and key, an icon, a route path, and a localized title
 * read from app resources when the entry is created.
 */
package com.chartboost.heliumsdk.impl

import com.cycling.journey.along.R

class CleanTabItemProvider : BaseTab() {


    override fun createTabItem(): TabItem {
        return TabItem(
            50001,
            "cp:clean",
            "",
            "",
            AppContext.application.resources.getString(R.string.lt2),
            R.drawable.cmz,
            -1,
            "/device_parameter/tab/home"
        )
    }
}
