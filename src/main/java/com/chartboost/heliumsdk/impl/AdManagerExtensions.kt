package com.chartboost.heliumsdk.impl

/* HeliumAdManager2's instance and config under the property names Kotlin callers (AdRequestController) use. */

val HeliumAdManager2.Companion.instance: HeliumAdManager2
    get() = getInstance()

val HeliumAdManager2.config: ManagerConfig?
    get() = getConfig()
