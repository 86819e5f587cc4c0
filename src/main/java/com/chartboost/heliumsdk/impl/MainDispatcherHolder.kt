/*
 * A Kotlin object whose instance field lets Java callers reach the same singleton. appToken starts
 * empty, so isConfigured and isEnabled return false until it changes. Most options are fixed
 * constants: not debug, production environment, no COPPA or kids-app flag, no background sending,
 * log level 0. The logger and the log tag are the same Log2 instance.
 */
package com.chartboost.heliumsdk.impl

import com.adjust.sdk.AdjustConfig

/**
 * The Adjust part's settings: app token, environment and options, the tracker token, the map from an
 * event name to its Adjust event token, where the tracking options came from, and the part's logger.
 * Adjust runs only once it has an app token (isConfigured); no code here gives it one.
 */
object MainDispatcherHolder {
    @JvmField
    val instance: MainDispatcherHolder = this

    private var appToken: String = ""
    private var trackerToken: String? = null
    private var source: String = ""
    private var settingsMap: Map<String, String> = emptyMap()

    /**
     * The token's presence is the only test. Any non-empty string counts as configured.
     */
    fun isConfigured(): Boolean = appToken.isNotEmpty()

    fun isEnabled(): Boolean = isConfigured()

    fun isDebug(): Boolean = false

    fun getAppToken(): String = appToken

    fun getEnvironment(): String = AdjustConfig.ENVIRONMENT_PRODUCTION

    fun isCoppaCompliant(): Boolean = false

    fun isPlayStoreKidsApp(): Boolean = false

    fun isSendInBackground(): Boolean = false

    fun getLogLevel(): Int = 0

    fun getTrackerToken(): String? = trackerToken

    fun setSource(value: String) {
        source = value
    }

    fun getLogger(): TaggedLogger = Log2.INSTANCE

    fun getLogTag(): TaggedLogger = getLogger()

    /** Event name -> Adjust event token. */
    fun getSettingsMap(): Map<String, String> = settingsMap

    fun setEventParams(params: Map<String, String>) {
        // The parameters are copied into a new HashMap, so later changes to the caller's map do
        // not show up in getSettingsMap.
        settingsMap = HashMap(params)
    }
}
