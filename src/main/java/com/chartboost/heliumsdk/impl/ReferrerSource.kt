/*
 * Declares one call that returns a flow of referrer data.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.flow.Flow

/** The install referrer, as DRouter's service InstallReferrerService hands it out. */
interface ReferrerSource {
    fun fetchReferrer(): Flow<InstallReferrerData>
}
