/*
 * Holds a lazily created, insertion-ordered map from tab type to spec, plus an optional tab list.
 * Callers share the single instance returned by the companion.
 */
package com.chartboost.heliumsdk.impl

/**
 * The main screen's tabs: the registered tab specs by type, and the configuration that picks
 * and orders them. Without a configuration every registered tab shows, ordered by type.
 */
class MainTabConfig {
    val `〇0iQ0〇I0QQ0`: Lazy<MutableMap<Int, MainTabSpec>> = lazy { LinkedHashMap() }

    var `I8i8〇I0QOI〇`: MainTabList? = null

    fun `〇0iQ0〇I0QQ0`(): List<MainTabSpec>? {
        val specs = `〇0iQ0〇I0QQ0`.value
        // The fallback applies when there is no list or the list's tabs are null. The keys are
        // then sorted in ascending order: types 3, 1, 2 give the specs for 1, 2, 3. When a list is
        // present, its order wins, and types without a registered spec are dropped.
        val configured = `I8i8〇I0QOI〇`?.tabs ?: return specs.keys.sorted().mapNotNull { specs[it] }
        return configured.mapNotNull { specs[it.type] }
    }

    companion object {
        private val instance = MainTabConfig()

        fun `〇0iQ0〇I0QQ0`(): MainTabConfig = instance
    }
}
