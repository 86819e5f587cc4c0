/*
 * The settings item is built once, lazily, on the first read of settingsItem or settings, which
 * both return that instance. Everything else is abstract or a default a feature may override: no
 * fragment, icon id 0, a disabled icon equal to the normal one, priority 0, always active, and an
 * empty cleanup.
 */
package com.chartboost.heliumsdk.impl

import androidx.fragment.app.Fragment

/** A feature card: its settings item (made once), its section of actions, its fragment and its input handling. */
abstract class BaseFeature {
    val settingsItem: SettingsItem by lazy { createSettingsItem() }

    abstract fun createSettingsItem(): SettingsItem

    abstract fun createSettingsGroup(): SettingsGroup

    open fun createFragment(callback: ResultCallback<Fragment, Boolean, Boolean>): Fragment? = null

    abstract suspend fun onSearchInput(input: Any?): Boolean

    open fun getIconResId(): Int = 0

    open fun getDisabledIconResId(): Int = getIconResId()

    /** The settings item, as the handler registry reads it. */
    val settings: SettingsItem get() = settingsItem

    /** The registry's order: higher first. */
    open val priority: Int = 0

    open fun isActive(): Boolean = true

    /** Frees what the feature holds; the handler registry runs it now and then. */
    open fun cleanup() {}
}
