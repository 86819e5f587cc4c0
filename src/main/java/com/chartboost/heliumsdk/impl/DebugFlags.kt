package com.chartboost.heliumsdk.impl

/** Whether the ad SDKs run in debug mode (network logs, test device info). */
object DebugFlags {
    @Volatile
    private var debugEnabled = false

    fun isEnabled(): Boolean = debugEnabled

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }
}
