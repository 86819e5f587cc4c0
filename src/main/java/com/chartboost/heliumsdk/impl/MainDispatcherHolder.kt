package com.chartboost.heliumsdk.impl

import com.adjust.sdk.AdjustConfig

/**
 * The Adjust part's settings: app token, environment and options, the map from an event name to its
 * Adjust event token, where the tracking options came from, and the part's logger. Adjust runs only once
 * an app token is set (isConfigured).
 */
object MainDispatcherHolder {
    @JvmField
    val instance: MainDispatcherHolder = this

    var appToken: String = ""
    var environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
    var isCoppaCompliant: Boolean = false
    var isPlayStoreKidsApp: Boolean = false
    var isSendInBackground: Boolean = false
    var logLevel: Int = 0
    var trackerToken: String? = null
    var isDebug: Boolean = false
    var source: String = ""
    private var settingsMap: Map<String, String> = emptyMap()

    fun isConfigured(): Boolean = appToken.isNotEmpty()

    fun isEnabled(): Boolean = isConfigured()

    fun getLogger(): TaggedLogger = Log2.INSTANCE

    fun getLogTag(): TaggedLogger = getLogger()

    /** Event name -> Adjust event token. */
    fun getSettingsMap(): Map<String, String> = settingsMap

    fun setEventParams(params: Map<String, String>) {
        settingsMap = HashMap(params)
    }
}
