/*
 * Base class for one ad from one ad source. It wraps an AdSource, tracks an AdState and timing
 * stats, and passes lifecycle events on to whoever asked for them. load stores the AdCallback,
 * marks the load start and hands the source's code to the subclass's doLoad. show stores the
 * AdEventListener and calls the subclass's showAd only when isReady is true. Most event handlers
 * first set the state through updateState, which runs the onStateChanged hook, then stamp stats
 * and forward the event. fillParams flattens source data, stats, state and extras into a report
 * map. destroy clears both receivers, so events that arrive after it reach no one.
 */
package com.chartboost.heliumsdk.impl

import androidx.collection.ArrayMap
import com.w.d.StringLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses supply the network-specific parts: doLoad, showAd, eCPM, readiness and the status
 * checks. State, stats and event forwarding are shared here.
 */
abstract class AbstractAd(
    private val adapterInfo: AdSource,
) : AdContext, AdCallback, AdEventListener {
    /**
     * Empty until setAdId is called. toString picks a shorter format while it is still empty.
     */
    private var adId: String = ""
    private var state = AdState.IDLE
    /**
     * Always true here, but subclasses can override isPreloadable. When it is true, onAdHidden
     * reports the ad ready again.
     */
    private val preloadable = true

    private var startTimeMs: Long = 0L

    /**
     * Zero means fillParams reports the state's status code. Any other value is reported in its
     * place.
     */
    private var sourceType: Int = 0

    private var autoLoad: Boolean = false
    private val extras = ArrayMap<String, String>()
    private val stats: AdInfo = AdInfo()
    /**
     * startLoading sets this to true and isLoading reads it.
     */
    private val loading = AtomicBoolean(false)
    private val shown = AtomicBoolean(false)
    /**
     * Holds any per-ad values. fillParams reads one entry from it.
     */
    private val localData = ArrayMap<String, Any>()
    /**
     * Receives load-side events. load sets it and destroy clears it.
     */
    private var callback: AdCallback? = null
    /**
     * Receives show-side events such as ready, click, hide, close and reward. show sets it and
     * destroy clears it.
     */
    private var adListener: AdEventListener? = null

    /**
     * Called only with a non-empty code. Its return value becomes the return value of load.
     */
    abstract fun doLoad(
        code: String,
        bundle: TypedBundle?,
    ): Boolean

    /**
     * The callback is stored before onLoadStart so that the REQUESTED notification reaches it. An
     * empty code goes to onError with -1 and returns false, and doLoad is not called.
     */
    override fun load(
        bundle: TypedBundle?,
        callback: AdCallback,
    ): Boolean {
        this.callback = callback
        onLoadStart()
        val code = getCode()
        if (code.isEmpty()) {
            val builder = StringBuilder()
            StringBuilders.appendDecoded(byteArrayOf(), 116, builder, code)
            onError(-1, builder.append(StringDecoder.decode(byteArrayOf(), 98)).toString())
            return false
        }
        return doLoad(code, bundle)
    }

    override fun show(
        timeoutProvider: TimeoutProvider,
        bundle: TypedBundle?,
        showOptions: ShowOptions,
        listener: AdEventListener,
    ): Boolean {
        // The listener is stored first so that onShowFailed and onLoadError below can reach it.
        // When auto-load is off, onShowFailed fires before the readiness check. When it is on,
        // only a debug line is logged.
        this.adListener = listener
        if (!isAutoLoad()) {
            onShowFailed()
        } else {
            LogLevel.DEBUG.logTagged(
                StringLoader.decode(byteArrayOf(), 171),
                StringDecoder.decode(byteArrayOf(), 57),
            )
        }
        // A not-ready ad gets the SHOW_FAILED state through onLoadError with code -1, and showAd
        // is skipped.
        if (!isReady()) {
            onLoadError(-1, StringLoader.decode(byteArrayOf(), 151))
            return false
        }
        return showAd(timeoutProvider, bundle, showOptions)
    }

    override fun getAdId(): String = adId

    open fun setAdId(id: String) {
        adId = id
    }

    abstract fun showAd(
        timeoutProvider: TimeoutProvider,
        bundle: TypedBundle?,
        showOptions: ShowOptions,
    ): Boolean

    override fun getRawType(): String = getAdapterInfo().getType()

    override fun getAdapterName(): String = getAdapterInfo().getName()

    override fun getCode(): String = getAdapterInfo().getCode()

    /**
     * The source weight is narrowed with toInt.
     */
    override fun getPriority(): Int = getAdapterInfo().getWeight().toInt()

    override fun getPercent(): Int = getAdapterInfo().getSourcePercent()

    override val isBidding: Boolean
        get() = getAdapterInfo().isBidding()

    override fun getVersions(): Pair<String, String> =
        Pair(
            getAdapterInfo().getSdkVersion(),
            getAdapterInfo().getAdapterVersion(),
        )

    override fun getAdFormat(): String = StringLoader.decode(byteArrayOf(), 193)

    /**
     * The base is the eCPM when it is positive, otherwise the priority. The base is scaled by the
     * percent unless the percent is 100. Example: eCPM 0, priority 200, percent 50 gives
     * 200*50/100 = 100. Integer division rounds down, so eCPM 7 at 10% gives 0.
     */
    override fun getScaledPriority(): Int {
        val base = getEcpm().takeIf { it > 0 } ?: getPriority()
        val pct = getPercent()
        return if (base > 0 && pct != 100) base * pct / 100 else base
    }

    /**
     * Returns the same field as getState.
     */
    fun getCurrentState(): AdState = state

    override fun getState(): AdState = state

    /**
     * Returns the live map, so later putLocalData calls show up through it.
     */
    override fun getLocalData(): Map<String, Any> = localData

    fun putLocalData(
        key: String,
        value: Any,
    ) {
        localData[key] = value
    }

    override fun putExtra(
        key: String,
        value: String,
    ) {
        extras[key] = value
    }

    open fun getAdapterInfo(): AdSource = adapterInfo

    fun getStats(): AdInfo = stats

    /** Puts the ad's report values into [out] (as fillParams does). */
    fun addInfo(out: MutableMap<String, Any>) {
        fillParams(out)
    }

    fun getSourceType(): Int = sourceType

    fun getStartTimeMs(): Long = startTimeMs

    fun setStartTimeMs(timeMs: Long) {
        startTimeMs = timeMs
    }

    fun setSourceType(type: Int) {
        sourceType = type
    }

    open fun setAutoLoad(auto: Boolean) {
        autoLoad = auto
    }

    open fun isAutoLoad(): Boolean = autoLoad

    abstract override fun getEcpm(): Int

    abstract override fun checkStatus(code: Int): Boolean

    abstract override fun canHandle(
        a: Int,
        b: Int,
        sdkVersion: String,
    ): Boolean

    abstract override fun isReady(): Boolean

    open val isPreloadable: Boolean
        get() = preloadable

    /**
     * Passes this ad itself as the context that startLoading forwards.
     */
    fun notifyListener() {
        startLoading(this)
    }

    fun isLoading(): Boolean = loading.get()

    fun isShown(): Boolean = shown.get()

    /**
     * Stamps the request time, moves to LOADING and sets the loading flag. It then forwards the
     * given context, which need not be this ad, to the load callback.
     */
    override fun startLoading(qq: AdContext) {
        stats.markRequest(stats.now())
        updateState(AdState.LOADING)
        loading.set(true)
        callback?.startLoading(qq)
    }

    /**
     * Goes to the show-side listener, not the load callback.
     */
    override fun onAdReady() {
        LogLevel.DEBUG.log(
            StringDecoder.decode(byteArrayOf(), 252),
            StringDecoder.decode(byteArrayOf(), 103),
        )
        updateState(AdState.READY)
        adListener?.onAdReady()
    }

    /**
     * Uses the wall clock, while the other stamps use stats.now().
     */
    override fun onLoadStart() {
        stats.markLoadStart(System.currentTimeMillis())
        updateState(AdState.REQUESTED)
        callback?.onLoadStart()
    }

    /**
     * The field is assigned before the hook runs, so onStateChanged sees getState already equal to
     * its argument.
     */
    fun updateState(state: AdState) {
        this.state = state
        onStateChanged(state)
    }

    /**
     * Empty by default; subclasses override it to react to every transition.
     */
    open fun onStateChanged(state: AdState) {
    }

    override fun markRendered() {
        stats.markRendered(stats.now())
    }

    /**
     * Stamps the request time again and stores the code and message in stats. It then moves to
     * FAILED and notifies the load callback.
     */
    override fun onError(
        code: Int,
        message: String,
    ) {
        stats.markRequest(stats.now())
        stats.setErrorCode(code)
        stats.setErrorMessage(message)
        updateState(AdState.FAILED)
        callback?.onError(code, message)
    }

    /**
     * Moves to SHOWING and stamps the show time before telling the listener.
     */
    override fun onShowFailed() {
        updateState(AdState.SHOWING)
        stats.markShown(stats.now())
        adListener?.onShowFailed()
    }

    override fun onAdClick() {
        updateState(AdState.CLICKED)
        stats.markClick(stats.now())
        adListener?.onAdClick()
    }

    /**
     * After HIDDEN, a preloadable ad schedules onAdReady. It therefore returns to READY and the
     * listener hears onAdReady a second time. If destroy runs within the delay, only the state
     * changes, because adListener is null by then.
     */
    override fun onAdHidden() {
        LogLevel.DEBUG.log(
            StringDecoder.decode(byteArrayOf(), 219),
            StringLoader.decode(byteArrayOf(), 25),
        )
        updateState(AdState.HIDDEN)
        stats.markHidden(stats.now())
        adListener?.onAdHidden()
        LogLevel.DEBUG.log(
            StringLoader.decode(byteArrayOf(), 61),
            StringDecoder.decode(byteArrayOf(), 172) + isPreloadable,
        )
        if (isPreloadable) {
            // Report the ad as ready again shortly after it was hidden.
            AppCoroutines.getScope().launch {
                // The coroutine waits 300 ms on the app scope before it re-announces readiness.
                delay(300)
                onAdReady()
            }
        }
    }

    override fun onAdClose() {
        updateState(AdState.CLOSED)
        stats.markClose(stats.now())
        adListener?.onAdClose()
    }

    /**
     * Unlike the other events, a reward stamps nothing in stats.
     */
    override fun onAdReward() {
        updateState(AdState.REWARDED)
        adListener?.onAdReward()
    }

    /**
     * Records a show-side failure. The state becomes SHOW_FAILED, the fail code and fail message
     * are stored apart from the load error fields, and only the show listener is told.
     */
    override fun onLoadError(
        code: Int,
        message: String,
    ) {
        updateState(AdState.SHOW_FAILED)
        stats.setFailCode(code)
        stats.setFailMessage(message)
        adListener?.onLoadError(code, message)
    }

    /**
     * Shortcut for a load failure with the fixed code -1.
     */
    fun reportError(msg: String) {
        onError(-1, msg)
    }

    open fun onCleanup() {}

    /**
     * Load and show times are added only when they are positive. The method always returns true.
     */
    override fun fillParams(out: MutableMap<String, Any>): Boolean {
        val loadMs = stats.getLoadTime()
        if (loadMs > 0) out[StringLoader.decode(byteArrayOf(), 155)] = loadMs.toString()
        val showMs = stats.getShowTime()
        if (showMs > 0) out[StringLoader.decode(byteArrayOf(), 138)] = showMs.toString()
        out[StringDecoder.decode(byteArrayOf(), 112)] = getAdapterInfo().getType()
        out[StringLoader.decode(byteArrayOf(), 60)] = getScaledPriority().toString()
        out[StringLoader.decode(byteArrayOf(), 167)] = getAdapterInfo().getSdkVersion()
        out[StringDecoder.decode(byteArrayOf(), 166)] = getAdapterInfo().getAdapterVersion()
        out[StringDecoder.decode(byteArrayOf(), 26)] = getAdapterInfo().getAdapterVersion()
        out[StringLoader.decode(byteArrayOf(), 74)] = getAdapterInfo().getType()
        out[StringLoader.decode(byteArrayOf(), 188)] = getAdapterInfo().getPlacement()
        out[StringLoader.decode(byteArrayOf(), 10)] = getAdapterInfo().isSandbox()
        val statusKey = StringLoader.decode(byteArrayOf(), 134)
        // With sourceType 0 the current state's status code is reported. With sourceType 3 the
        // value is "3", whatever the state is.
        val currentState = sourceType
        out[statusKey] =
            if (currentState == 0) {
                state.getStatusCode().toString()
            } else {
                currentState.toString()
            }
        out[StringLoader.decode(byteArrayOf(), 121)] = getAdapterInfo().getCountry()
        out[StringLoader.decode(byteArrayOf(), 137)] = getAdId()
        val adapterInfo = getAdapterInfo()
        // Added only when the source has meta. The title falls back to a fixed default and the
        // rating to -1 when content info is missing.
        adapterInfo.getMeta()?.let { meta ->
            out[StringLoader.decode(byteArrayOf(), 163)] = meta.getNetworkName()
            out[StringLoader.decode(byteArrayOf(), 168)] = meta.getPlacementId()
            out[StringLoader.decode(byteArrayOf(), 242)] = meta.getSize()
            out[StringDecoder.decode(byteArrayOf(), 254)] = meta.getFormat()
            out[StringLoader.decode(byteArrayOf(), 143)] = meta.getCreativeId()
            out[StringDecoder.decode(byteArrayOf(), 26)] = getAdId()
            out[StringDecoder.decode(byteArrayOf(), 16)] = meta.getBidder()
            out[StringLoader.decode(byteArrayOf(), 96)] = getAdapterInfo().isSandbox()
            out[StringDecoder.decode(byteArrayOf(), 12)] = getAdapterInfo().getName()
            out[StringLoader.decode(byteArrayOf(), 67)] = getScaledPriority()
            out[StringDecoder.decode(byteArrayOf(), 173)] = meta.getDisplayTime()
            out[StringDecoder.decode(byteArrayOf(), 235)] =
                getAdapterInfo().getContentInfo()?.getTitle() ?: StringLoader.decode(byteArrayOf(), 136)
            out[StringLoader.decode(byteArrayOf(), 227)] = getAdapterInfo().getContentInfo()?.getRating() ?: -1
        }
        // Reads one local entry, if present, and writes it out as a string.
        getLocalData().takeIf { it.isNotEmpty() }?.let { localData ->
            localData[StringLoader.decode(byteArrayOf(), 254)]?.let { size ->
                out[StringDecoder.decode(byteArrayOf(), 182)] = size.toString()
            }
        }
        // Every extra is copied verbatim after the values above, so an extra whose key matches an
        // earlier one replaces that value. Each copyIfPresent then also copies one extra's value
        // under a second key.
        if (extras.isNotEmpty()) {
            out.putAll(extras)
            copyIfPresent(
                out,
                extras,
                StringLoader.decode(byteArrayOf(), 215),
                StringDecoder.decode(byteArrayOf(), 87),
            )
            copyIfPresent(
                out,
                extras,
                StringLoader.decode(byteArrayOf(), 149),
                StringDecoder.decode(byteArrayOf(), 149),
            )
            copyIfPresent(
                out,
                extras,
                StringDecoder.decode(byteArrayOf(), 240),
                StringLoader.decode(byteArrayOf(), 90),
            )
            copyIfPresent(
                out,
                extras,
                StringLoader.decode(byteArrayOf(), 159),
                StringDecoder.decode(byteArrayOf(), 144),
            )
            copyIfPresent(
                out,
                extras,
                StringDecoder.decode(byteArrayOf(), 70),
                StringDecoder.decode(byteArrayOf(), 157),
            )
        }
        return true
    }

    /**
     * Only stamps and logs. The callback and listener stay attached.
     */
    override fun release() {
        stats.markReleased(stats.now())
        LogLevel.DEBUG.logTagged(
            StringDecoder.decode(byteArrayOf(), 84),
            StringDecoder.decode(byteArrayOf(), 101) + this + "]",
        )
    }

    /**
     * onCleanup runs before the callback and listener are cleared, so subclass cleanup can still
     * reach them. The log line appears only in debug mode.
     */
    override fun destroy() {
        if (DebugConfig.getInstance().isDebug()) {
            LogLevel.DEBUG.logTagged(
                StringLoader.decode(byteArrayOf(), 196),
                StringDecoder.decode(byteArrayOf(), 46) + this + "]",
            )
        }
        onCleanup()
        callback = null
        adListener = null
    }

    companion object {
        @JvmField
        val TAG: String = StringLoader.decode(byteArrayOf(), 23)

        // Intentionally empty.
        @JvmStatic
        fun warmUp() {}
    }

    /**
     * There are three formats. With an id and a percent other than 100, the output adds the
     * percent and the scaled priority. With an id and a percent of 100, those are left out.
     * Without an id, a short bracketed form lists the name, code, bidding flag, eCPM and priority.
     */
    override fun toString(): String {
        val id = getAdId()
        return if (id.isNotEmpty()) {
            val pct = getPercent()
            if (pct != 100) {
                val builder =
                    StringBuilder()
                        .append(StringLoader.decode(byteArrayOf(), 184)).append(getAdId())
                        .append(StringDecoder.decode(byteArrayOf(), 251)).append(getAdapterInfo().getSdkVersion())
                        .append(StringLoader.decode(byteArrayOf(), 19)).append(getAdapterInfo().getType())
                        .append(StringLoader.decode(byteArrayOf(), 141)).append(getAdapterName())
                        .append(StringLoader.decode(byteArrayOf(), 12)).append(getAdapterInfo().getCode())
                        .append(StringLoader.decode(byteArrayOf(), 130)).append(isBidding)
                        .append(StringDecoder.decode(byteArrayOf(), 5)).append(getEcpm())
                        .append(StringDecoder.decode(byteArrayOf(), 152)).append(getPriority())
                        .append(StringLoader.decode(byteArrayOf(), 154)).append(getPercent())
                        .append(':').append(getScaledPriority())
                StringBuilders.finishDecoded(byteArrayOf(), 6, builder)
            } else {
                StringLoader.decode(byteArrayOf(), 7) + getAdId() +
                    StringDecoder.decode(byteArrayOf(), 217) + getAdapterInfo().getSdkVersion() +
                    StringDecoder.decode(byteArrayOf(), 246) + getAdapterInfo().getType() +
                    StringLoader.decode(byteArrayOf(), 67) + getAdapterName() +
                    StringDecoder.decode(byteArrayOf(), 218) + getAdapterInfo().getCode() +
                    StringDecoder.decode(byteArrayOf(), 38) + isBidding +
                    StringLoader.decode(byteArrayOf(), 162) + getEcpm() +
                    StringLoader.decode(byteArrayOf(), 194) + getPriority() + "]"
            }
        } else {
            StringBuilders.startWith('[').append(getAdapterName())
                .append(StringDecoder.decode(byteArrayOf(), 153)).append(getAdapterInfo().getCode())
                .append(StringDecoder.decode(byteArrayOf(), 132)).append(isBidding)
                .append(StringDecoder.decode(byteArrayOf(), 212)).append(getEcpm())
                .append(StringDecoder.decode(byteArrayOf(), 99)).append(getPriority())
                .append(']').toString()
        }
    }

    /**
     * Copies src[from] into dst[to] only when it is non-null. A missing key leaves dst as it was.
     */
    private fun copyIfPresent(
        dst: MutableMap<String, Any>,
        src: Map<String, *>,
        from: String,
        to: String,
    ) {
        src[from]?.let { dst[to] = it }
    }
}
