/*
 * Each of the two results has a suspend loader taking a flag and a plain getter, and any of the
 * four may return null.
 */
package com.chartboost.heliumsdk.impl

/** The state and count results of the remote config: loaded (or refreshed), or the cached ones. */
interface ResultCacheSource {
    suspend fun loadResult(forceRefresh: Boolean): ConfigResponse?
    fun getCachedResult(): ConfigResponse?
    suspend fun loadCount(forceRefresh: Boolean): CountResult?
    fun getCount(): CountResult?
}
