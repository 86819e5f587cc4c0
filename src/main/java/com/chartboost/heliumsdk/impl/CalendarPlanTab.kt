/*
 * Builds the calendar plan tab descriptor with a fixed id and key, localized title, icon and
 * route.
 */
package com.chartboost.heliumsdk.impl

import com.cycling.journey.along.R

class CalendarPlanTab : BaseTab() {
    override fun createTabItem(): TabItem {
        val res = RuntimeContext.application.resources
        return TabItem(70002, "cp:calendarplan", "", "", res.getString(R.string.ps0), R.drawable.g2, -1, "/calendar_plan/tab/home")
    }
}
