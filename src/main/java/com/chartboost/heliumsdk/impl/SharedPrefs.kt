/*
 * Opens the preferences file named after the app's package plus a _preferences suffix, in private
 * mode, through the application that AppState2 holds.
 */
package com.chartboost.heliumsdk.impl

import android.content.Context
import android.content.SharedPreferences

/** The app's default preferences (the same file Prefs uses). */
object SharedPrefs {
    @JvmStatic
    fun prefs(): SharedPreferences {
        val context = AppState2.application
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }
}
