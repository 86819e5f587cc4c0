/*
 * Process-wide singleton whose fields are @Volatile, so a value written on one thread is seen by
 * readers on other threads. start records the application and the settings, then calls
 * MediationAdManager.init with the config before AdCacheManager.start, so the cache starts only
 * after the manager has been initialized.
 */
package com.chartboost.heliumsdk.impl

import android.app.Application

/**
 * Whether the ad SDKs run in debug mode (network logs, test device info), and the start of the
 * mediation once the SDK initializer has its config.
 */
object DebugFlags {
    @Volatile
    private var debugEnabled = false

    @Volatile
    private var application: Application? = null

    @Volatile
    private var settings: Settings? = null

    fun isEnabled(): Boolean = debugEnabled

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    /** Takes the settings of a newer remote config once the mediation has started. */
    fun apply(settings: Settings) {
        this.settings = settings
    }

    fun attach(app: Application) {
        application = app
    }

    /** Starts the mediation with the initializer's config; the other arguments are the initializer's own. */
    fun start(app: Application, config: AdConfig, settings: Any?, activityStarter: Any?, reporter: Any?, data: Any?) {
        application = app
        // A settings argument of any other type, or null, leaves the stored settings null.
        this.settings = settings as? Settings
        MediationAdManager.INSTANCE.init(app, config)
        AdCacheManager.instance.start()
    }
}
