package com.chartboost.heliumsdk.impl

import android.view.View

/**
 * Binds and finds views by a string key.
 */
interface SettingsStore {
    fun <T : View> findView(key: String): T?
    fun <T : View> bindView(key: String, factory: ViewFactory<T>, layoutId: Int)
}
