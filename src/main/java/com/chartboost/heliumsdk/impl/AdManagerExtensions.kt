/*
 * Exposes getters of HeliumAdManager2 and LoadOptions.Defaults as Kotlin properties; each read
 * calls the getter again, so nothing is cached.
 */
package com.chartboost.heliumsdk.impl

/* HeliumAdManager2's instance and config under the property names Kotlin callers (AdRequestController) use. */

val HeliumAdManager2.Companion.instance: HeliumAdManager2
    get() = getInstance()

/** LoadOptions' enabled default under the property name AdCacheManager reads. */
val LoadOptions.Defaults.enabled: LoadOptions
    get() = getEnabled()

val HeliumAdManager2.isEnabled: Boolean
    get() = isEnabled()

val HeliumAdManager2.config: ManagerConfig?
    get() = getConfig()
