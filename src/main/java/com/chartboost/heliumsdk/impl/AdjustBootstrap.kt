/*
 * Starts the Adjust attribution SDK once settings report it as configured, using the shared
 * companion Mutex as a one-time guard. The run method checks configuration and takes the lock,
 * then launches a coroutine that parses tracker-token parameters into settings. It registers a key
 * processor, an event listener and a foreground tracker, builds AdjustConfig from settings and
 * calls Adjust.onCreate. Finally it replays any stored TrackingInfo.
 */
package com.chartboost.heliumsdk.impl

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.w.d.StringLoader
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Adjust attribution bootstrap.
 */
class AdjustBootstrap private constructor() : Runnable {

    override fun run() {
        val settings = MainDispatcherHolder
        // When unconfigured, run logs and returns before touching the lock, so a later call after
        // configuration can still initialize.
        if (!settings.isConfigured()) {
            TaggedLogger.info(
                settings.getLogTag(),
                StringLoader.newString(byteArrayOf(), 76),
                StringLoader.newString(byteArrayOf(), 138)
            )
            return
        }
        // tryLock succeeds only for the first caller; run never unlocks, so every later call on
        // any instance returns here.
        if (!state.tryLock()) return
        // Parsing runs asynchronously on HliAppScope, so event params may be set only after
        // Adjust.onCreate has run.
        HliAppScope.launch { fetchTrackingParams() }
        TaggedLogger.info(
            settings.getLogTag(),
            StringDecoder.decode(byteArrayOf(), 29),
            StringDecoder.decode(byteArrayOf(), 151) +
                settings.getAppToken() + StringLoader.newString(byteArrayOf(), 83) +
                settings.getEnvironment() + "]"
        )
        HeliumAdManager2.keyMapper.addProcessor(KeyProcessor())
        EventDispatcher.instance.addListener(AdjustEventTracker())
        TrackingInfoHolder.instance.register(AppForegroundTracker())

        val sdkConfig = AdjustConfig(AppInfoHelper.instance.getContext(), settings.getAppToken(), settings.getEnvironment())
        sdkConfig.setCoppaCompliantEnabled(settings.isCoppaCompliant())
        sdkConfig.setPlayStoreKidsAppEnabled(settings.isPlayStoreKidsApp())
        sdkConfig.setSendInBackground(settings.isSendInBackground())
        sdkConfig.setOnAttributionChangedListener(AttributionListener())
        // For example, 4 gives INFO; 8 and any value outside 2..8, such as 0, both give SUPRESS.
        val level = when (settings.getLogLevel()) {
            2 -> LogLevel.VERBOSE
            3 -> LogLevel.DEBUG
            4 -> LogLevel.INFO
            5 -> LogLevel.WARN
            6 -> LogLevel.ERROR
            7 -> LogLevel.ASSERT
            8 -> LogLevel.SUPRESS
            else -> LogLevel.SUPRESS
        }
        sdkConfig.setLogLevel(level)
        Adjust.onCreate(sdkConfig)
        // Runs after Adjust.onCreate, so stored attribution reaches attributionData once the SDK
        // has started.
        postAttribution()

        TaggedLogger.info(
            settings.getLogTag(),
            StringLoader.newString(byteArrayOf(), 193),
            StringDecoder.decode(byteArrayOf(), 138)
        )
    }

    /** Posts the stored tracking info, if there is one. */
    private fun postAttribution() {
        // A null result means nothing is stored, and nothing is posted.
        val info = PrefsHolder.instance.getStore()
            .get(StringLoader.newString(byteArrayOf(), 113), TrackingInfo::class.java)
        if (info != null) {
            TaggedLogger.info(
                MainDispatcherHolder.getLogTag(),
                StringDecoder.decode(byteArrayOf(), 115),
                StringLoader.newString(byteArrayOf(), 70) + info
            )
            TrackingInfoHolder.instance.attributionData.postValue(info)
        }
    }

    private fun fetchTrackingParams() {
        val settings = MainDispatcherHolder
        TaggedLogger.info(
            settings.getLogTag(),
            StringLoader.newString(byteArrayOf(), 241),
            StringLoader.newString(byteArrayOf(), 29) + settings.getTrackerToken() + "]"
        )
        val trackerToken = settings.getTrackerToken()
        // A null or empty token stops before parsing and leaves the event params untouched.
        if (trackerToken.isNullOrEmpty()) {
            TaggedLogger.warn(
                settings.getLogTag(),
                StringDecoder.decode(byteArrayOf(), 195),
                StringLoader.newString(byteArrayOf(), 222)
            )
            return
        }
        val params = ParamParser().parse(settings.getTrackerToken())
        // An empty parse result also returns without calling setEventParams.
        if (params.isEmpty()) {
            TaggedLogger.warn(
                settings.getLogTag(),
                StringLoader.newString(byteArrayOf(), 89),
                StringDecoder.decode(byteArrayOf(), 77) + settings.getTrackerToken() + "]"
            )
            return
        }
        TaggedLogger.info(
            settings.getLogTag(),
            StringDecoder.decode(byteArrayOf(), 19),
            StringLoader.newString(byteArrayOf(), 33) + params.size + "]"
        )
        settings.setEventParams(params)
    }

    companion object {
        /**
         * Each read builds a new AdjustBootstrap, so the one-time guard must live in the companion
         * state rather than on an instance.
         */
        @JvmStatic
        val instance: AdjustBootstrap
            get() = AdjustBootstrap()

        /** Init guard; [run] stops early when [Mutex.tryLock] fails. */
        val state = Mutex()
    }
}
