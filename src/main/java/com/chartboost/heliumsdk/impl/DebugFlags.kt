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

    fun isEnabled(): Boolean = debugEnabled

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    fun attach(app: Application) {
        application = app
    }

    /** Starts the mediation with the initializer's config; the other arguments are the initializer's own. */
    fun start(app: Application, config: AdConfig, settings: Any?, activityStarter: Any?, reporter: Any?, data: Any?) {
        application = app
        MediationAdManager.INSTANCE.init(app, config)
    }
}
