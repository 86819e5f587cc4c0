/*
 * Keeps ad loading in step with a remote configuration. start registers an observer on
 * ConfigStore's live data and launches a background refresh loop. When an observed config's label
 * changes, handleResponse clears cached state, picks placement names from the debug mode and
 * queues preloads and loads on the main dispatcher. The refresh loop periodically checks how many
 * placements are held and, when too few are, applies the current config again through
 * handleResponse. One shared instance comes from the lazy companion property.
 */
package com.chartboost.heliumsdk.impl

import androidx.collection.arrayMapOf
import com.chartboost.heliumsdk.impl.NullableObserver as Observer
import com.chartboost.heliumsdk.impl.HeliumAdManager2 as HeliumAdManager
import com.chartboost.heliumsdk.impl.LoadController as QueueFactory
import com.chartboost.heliumsdk.impl.Log2.INSTANCE as Log
import com.chartboost.heliumsdk.impl.RemoteConfig2 as RemoteConfig
import com.chartboost.heliumsdk.impl.TimeoutProvider as Placeholder
import com.w.d.StringLoader
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AdCacheManager private constructor() {
    private val logger = Log.subLogger(StringLoader.decode(byteArrayOf(), 75))
    /**
     * Guards start: when trySet returns false, start returns without registering the observer or
     * launching the loop.
     */
    private val config = OnceFlag()
    private val changeObserver = object : Observer<RemoteConfig> {
        // Holds the label of the last non-null config seen; the observer does work only when a new
        // label differs from it.
        var lastLabel = ""

        override fun onChanged(remoteConfig: RemoteConfig?) {
            // Null emissions are ignored and leave lastLabel unchanged.
            if (remoteConfig == null) {
                return
            }
            val prev = lastLabel
            lastLabel = remoteConfig.label()
            if (prev != lastLabel) {
                val tagged = logger.forTag("")
                val builder = StringBuilder()
                StringConcat.appendDecoded(byteArrayOf(), 96, builder, prev)
                tagged.endMarker(StringConcat.finish(builder.append(StringLoader.decode(byteArrayOf(), 63)), lastLabel, ']'), null)
                SessionReporter.logEvent(StringDecoder.decode(byteArrayOf(), 47), StringDecoder.decode(byteArrayOf(), 99), arrayMapOf(
                        StringLoader.decode(byteArrayOf(), 63) to prev,
                        StringDecoder.decode(byteArrayOf(), 114) to lastLabel
                ))
                // After the old and new labels are logged and reported, the config is applied and
                // then the load controller is started; a failure to start is logged, not rethrown.
                this@AdCacheManager.handleResponse(remoteConfig)
                try {
                    QueueFactory.get().start()
                } catch (e: Exception) {
                    logger.error("", StringLoader.decode(byteArrayOf(), 79), e)
                }
            }
        }
    }

    private val refreshTask = RefreshTask()
    private val guard = OnceFlag()
    private val pendingCount = AtomicInteger(0)

    /**
     * Resets AdStateCache and SessionGate first. Mode picks the placements: 0 gives none, 1 the
     * fallback list, 2 the items list, and any other value the names of each item's config, with
     * an empty string where a name is missing.
     */
    fun handleResponse(config: RemoteConfig) {
        AdStateCache.instance.reset()
        SessionGate.instance.clear()
        val mode: Int = DebugConfig.instance.mode()
        logger.forTag("").info(StringDecoder.decode(byteArrayOf(), 15) + mode, null)
        val placements: List<String> = when (mode) {
            0 -> emptyList()
            1 -> config.fallbackList
            2 -> config.itemsList()
            else -> config.items().map {
                it.config()?.name() ?: ""
            }
        }

        CoroutineDispatchers.scope().launch(Dispatchers.Main.immediate) {
            val ads = config.adsList()
            val enabled = HeliumAdManager.getInstance().isEnabled
            // The start log line is written only while guard is unset, and the preload step is
            // gated by guard.trySet.
            if (!guard.isSet()) {
                logger.forTag("").info(StringDecoder.decode(byteArrayOf(), 100) + enabled + "]", null)
            }
            if (enabled && !ads.isEmpty()) {
                if (guard.trySet()) {
                    ads.forEach {
                        PreloadQueue.add(it)
                    }
                }
            }
            // Flushes CacheSync whether or not any preloads were added.
            CacheSync.flush(true)
        }
        // Each placement name is resolved through config.lookup; a null or empty id falls back to
        // fromKey with the name itself.
        val list: List<Placeholder> = placements.map {
            val id = config.lookup(it)
            if (id == null || id.isEmpty()) Placeholder.fromKey(it) else Placeholder.fromValue(id)
        }

        CoroutineDispatchers.scope().launch(Dispatchers.Main.immediate) {
            // Only the very first load waits for the configured initial delay
            if (pendingCount.get() == 0) {
                val wait = DebugConfig.instance.initialDelay()
                logger.info("", StringDecoder.decode(byteArrayOf(), 116) + wait + "]")
                delay(wait)
            }
            // The counter is raised only after the delay, so a second call launched during the
            // first wait still reads zero and waits as well.
            pendingCount.incrementAndGet()
            list.forEach {
                logger.forTag("").info(StringLoader.decode(byteArrayOf(), 165) + it + "]", null)
                AdLoader.load(it, null, StringDecoder.decode(byteArrayOf(), 179))
            }
        }
    }

    /**
     * Ignores the request and returns LoadOptions.enabled for every call.
     */
    fun provideEmptyConfig(adRequest: AdRequest2): LoadOptions {
        return LoadOptions.enabled
    }

    fun start() {
        if (!config.trySet()) {
            return
        }
        ConfigStore.liveData().observeForever(changeObserver)
        refreshTask.launchLoop()
    }

    inner class RefreshTask : Runnable {
        /**
         * Two-minute interval used once the shorter 60000 ms interval has been used five times.
         */
        private val delayMillis: Long = 120000L
        /**
         * The loop coroutine is a child of this job, so cancelling it ends the loop at the next
         * delay or isActive check.
         */
        private val scope = SupervisorJob()
        private val retryCount = AtomicInteger()

        fun launchLoop() {
            CoroutineDispatchers.scope().launch(Dispatchers.Default + scope) {
                // The first five runs use a shorter interval
                while (true) {
                    // Counts 0 to 4 each wait 60 s, so runs happen at minutes 1 through 5, then at
                    // 7, 9 and so on every two minutes.
                    val wait = if (retryCount.get() < 5) 60000L else delayMillis
                    delay(wait)
                    if (!isActive) {
                        break
                    }
                    retryCount.incrementAndGet()
                    this@RefreshTask.run()
                }
            }
        }

        // True when at least 80% of the configured placements are already loaded
        fun canRefresh(): Boolean {
            // Mode 0 loads no placements, so refresh is always allowed.
            val mode = DebugConfig.instance.mode()
            if (mode == 0) {
                return true
            }
            val limit = SessionGate.instance.limit()
            val config = ConfigStore.liveData().value
            // With no config the threshold stays 0, so any non-negative limit passes; a count of
            // zero or less is used as is.
            var minFallback = 0
            if (config != null) {
                val count = config.count()
                minFallback = count
                if (count > 0) {
                    // Worked example: a count of 10 gives 8, and a count of 2 gives 1.6, which
                    // rounds to 2.
                    val n = (count * 0.8).roundToInt()
                    minFallback = if (n < 1) 1 else n
                }
            }
            return limit >= minFallback
        }

        override fun run() {
            // Refresh work happens only when the threshold is not met: the current config is
            // reapplied unless it is missing or has no items. When the threshold is met, the
            // method only logs.
            if (!canRefresh()) {
                logger.forTag(StringLoader.decode(byteArrayOf(), 62)).info(StringDecoder.decode(byteArrayOf(), 210), null)
                val config = ConfigStore.liveData().value
                if (config != null) {
                    val isEmpty = config.items().let {
                        it.isNullOrEmpty()
                    }
                    if (isEmpty) {
                        logger.forTag(StringLoader.decode(byteArrayOf(), 217)).info(StringLoader.decode(byteArrayOf(), 228), null)
                    } else {
                        this@AdCacheManager.handleResponse(config)
                    }
                } else {
                    logger.forTag(StringLoader.decode(byteArrayOf(), 250)).error(StringLoader.decode(byteArrayOf(), 241), null)
                }
                return
            }
            logger.forTag(StringLoader.decode(byteArrayOf(), 106)).info(StringDecoder.decode(byteArrayOf(), 79), null)
        }
    }

    companion object {
        /**
         * The constructor is private, so this lazy value is the only way to obtain an instance.
         */
        private val instanceLazy = lazy { AdCacheManager() }

        @JvmStatic
        val instance: AdCacheManager
            get() = instanceLazy.value
    }
}
