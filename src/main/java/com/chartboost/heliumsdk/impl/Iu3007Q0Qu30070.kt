package com.chartboost.heliumsdk.impl

/** Map building for the bridge commands' results. */
object Iu3007Q0Qu30070 {
    @JvmStatic
    fun <K, V> IiQ1Q8O(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
