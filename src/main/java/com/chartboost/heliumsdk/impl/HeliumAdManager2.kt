/*
 * Holds one shared, lazily created manager for ad loading. It keeps an ordered list of filters
 * that turn a Filterable into LoadOptions, a list of processors that starts with a BidFloor, and
 * the load settings and flags. findTypeByKey and currentAd read the ad-state LiveData and yield a
 * value only when that state is a Success. setConfig asks the running LoadController to reload
 * when the config changes, while postState publishes result states from any thread.
 */
package com.chartboost.heliumsdk.impl

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.w.d.StringLoader

class HeliumAdManager2 private constructor() {
    companion object {
        @JvmField
        val LOG_TAG: String = StringLoader.load(byteArrayOf(), 76)

        @JvmField
        val PLACEMENT_TAG: String = StringLoader.load(byteArrayOf(), 205)

        @JvmField
        val EVENT_NAME: String = StringDecoder.decode(byteArrayOf(), 217)

        @JvmField
        val KEY_PREFIX: String = StringDecoder.decode(byteArrayOf(), 94)

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * build exactly one instance.
         */
        private val lazyInstance by lazy { HeliumAdManager2() }

        @JvmStatic
        fun getInstance(): HeliumAdManager2 {
            return lazyInstance
        }

        /** The manager, as the Adjust start-up adds its processor to it. */
        val keyMapper: HeliumAdManager2
            get() = getInstance()
    }

    /**
     * Adapts a boolean [predicate] into a filter that yields a [LoadOptions] result.
     */
    class PredicateResultMapper(
        val predicate: Mapper<Filterable, Boolean>,
    ) : Mapper<Filterable, LoadOptions> {
        /**
         * Map a [input] to a [LoadOptions] result.
         */
        override fun apply(input: Filterable): LoadOptions {
            // A true predicate maps to the enabled options and false maps to the disabled ones; no
            // third outcome exists.
            return if (predicate.apply(input)) LoadOptions.getEnabled() else LoadOptions.getDisabled()
        }
    }

    val tracker = ComponentHolder()

    /**
     * Reads tracker.secondary again on every access rather than caching it.
     */
    val trackerSnapshot: HeaderCache
        get() = tracker.secondary

    /**
     * Returns null when the ad state is not a Success, for example while loading or after an
     * error, and also when no entry matches the key.
     */
    fun findTypeByKey(key: String): String? {
        val ad = currentAd ?: return null
        val network = ad.findByKey(key)
        return network?.type
    }

    /**
     * Defaults of 30000 and 5000; updateSettings replaces timeoutMs but never retryDelayMs.
     */
    var retryDelayMs = 30000L

    var timeoutMs = 5000L

    var requestId: String = StringLoader.load(byteArrayOf(), 92)

    var placement: String = StringLoader.load(byteArrayOf(), 58)

    private var config: ManagerConfig? =
        null

    var extra: String = ""

    var keyMapper: Mapper<String, String>? = null

    private val filters = mutableListOf<Mapper<Filterable, LoadOptions>>()
    /**
     * toList returns a new list, so callers cannot change the filters through this view; use
     * addFilter or removeFilter instead.
     */
    val interceptors: List<Mapper<Filterable, LoadOptions>>
        get() = filters.toList()

    private val resultLiveData = MutableLiveData<ResultState>()

    private val adStateLiveData = MutableLiveData<BitmapResource<RemoteConfig2>>()
    val adState: BitmapResource<RemoteConfig2>? get() = adStateLiveData.value
    val currentAd: RemoteConfig2?
        get() = (adState as? BitmapResource.Success<RemoteConfig2>)?.data


    /**
     * Unlike interceptors, getProcessors hands out this live list, so changes callers make to it
     * affect the manager directly.
     */
    private var processors: MutableList<Processor<Processable>> = mutableListOf(BidFloor())

    private var enabled = true

    private var autoLoad: Boolean = false

    private var ready = false

    /**
     * Filters keep insertion order and may repeat; removeFilter drops only the first equal entry.
     */
    fun addFilter(filter: Mapper<Filterable, LoadOptions>): HeliumAdManager2 {
        filters.add(filter)
        return this
    }

    /**
     * Same effect as addFilter.
     */
    fun addInterceptor(filter: Mapper<Filterable, LoadOptions>): HeliumAdManager2 {
        addFilter(filter)
        return this
    }

    fun addPredicate(filter: Mapper<Filterable, Boolean>): HeliumAdManager2 {
        // The predicate is wrapped in a new PredicateResultMapper, so removeFilter cannot find it
        // again by passing the original predicate.
        addFilter(PredicateResultMapper(filter))
        return this
    }

    fun addProcessor(processor: Processor<Processable>): HeliumAdManager2 {
        processors.add(processor)
        return this
    }

    fun removeFilter(filter: Mapper<Filterable, LoadOptions>) {
        filters.remove(filter)
    }

    fun removeProcessor(processor: Processor<Processable>) {
        processors.remove(processor)
    }

    fun getProcessors(): MutableList<Processor<Processable>> {
        return processors
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isAutoLoad(): Boolean {
        return autoLoad
    }

    fun setAutoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
    }

    fun setConfig(value: ManagerConfig?) {
        // Uses equals, so setting an equal config, or null when it is already null, triggers no
        // reload.
        val hasChanged = config != value
        // The new value is stored before the reload request, so the reload reads the new config.
        config = value

        if (LoadController.getInstance().isStarted() && hasChanged) {
            // a changed config while the loader is running triggers a reload
            LoadController.getInstance().requestReload(true)
        }
    }

    fun getConfig(): ManagerConfig? {
        return config
    }

    fun isReady(): Boolean {
        return ready
    }

    internal fun setReady(ready: Boolean) {
        this.ready = ready
    }

    /**
     * Logs the four values and then assigns them; it neither calls setConfig nor asks for a
     * reload.
     */
    fun updateSettings(
        autoLoad: Boolean,
        placement: String,
        requestId: String,
        timeoutMs: Long,
    ) {
        val tag = StringLoader.load(byteArrayOf(), 100)
        val builder = StringBuilder()
        builder.append(StringLoader.load(byteArrayOf(), 145))
        builder.append(autoLoad)
        LogFormat.appendLabeled(byteArrayOf(), 48, builder, placement)
        LogFormat.appendLabeledValue(byteArrayOf(), 119, builder, requestId)
        Logger.i(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 117)).append(timeoutMs).toString()
        )

        this.timeoutMs = timeoutMs
        this.requestId = requestId
        this.placement = placement
        this.autoLoad = autoLoad
    }

    fun getResultLiveData(): LiveData<ResultState> =
        resultLiveData

    fun postState(state: ResultState) {
        // On the main thread the value is set synchronously, so observers see it at once. From
        // other threads postValue hands it to the main thread, and several posts made before
        // dispatch can collapse into only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.value = state
        } else {
            resultLiveData.postValue(state)
        }
    }

    /**
     * Returns the mutable holder itself, so callers can set the state that adState and currentAd
     * read.
     */
    fun getAdStateLiveData(): MutableLiveData<BitmapResource<RemoteConfig2>> {
        return adStateLiveData
    }
}
