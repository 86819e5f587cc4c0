/*
 * Implementers supply an ad's load, show, ids, price and state, and the default methods derive
 * everything else from those. The price helpers fall back on eCPM and priority. The floor and the
 * failure count come from the shared AnalyticsEvents2 instance, looked up by the ad id. Reported
 * status values and params are both stored as extras through putExtra. setListener relies on
 * isReady and load agreeing: an ad that is already ready is handed on without loading again.
 */
package com.chartboost.heliumsdk.impl

/** A loaded ad as the placement engine hands it on: its source, state, price, and its load and show. */
interface AdContext : StatusReporter {
    fun load(bundle: TypedBundle?, callback: AdCallback): Boolean

    fun show(timeoutProvider: TimeoutProvider, bundle: TypedBundle?, showOptions: ShowOptions, listener: AdEventListener): Boolean

    fun getAdId(): String

    fun getRawType(): String

    fun getAdapterName(): String

    fun getCode(): String

    fun getPriority(): Int

    fun getPercent(): Int

    val isBidding: Boolean

    /** The network's SDK version and its adapter's. */
    fun getVersions(): Pair<String, String>

    fun getAdFormat(): String

    fun getScaledPriority(): Int

    fun getEcpm(): Int

    fun getState(): AdState

    /**
     * Derived from getState on every read, so it follows state changes without a field of its own.
     */
    val isClosed: Boolean
        get() = getState() == AdState.CLOSED

    fun hasState(state: AdState): Boolean = getState() == state

    fun getLocalData(): Map<String, Any>

    fun putExtra(key: String, value: String)

    /** A status value reported on the ad is one of its extras. */
    override fun report(key: String, value: String) = putExtra(key, value)

    fun checkStatus(code: Int): Boolean

    fun canHandle(a: Int, b: Int, sdkVersion: String): Boolean

    fun isReady(): Boolean

    /** Puts the ad's report values into [out]. */
    override fun fillParams(out: MutableMap<String, Any>): Boolean

    fun release()

    fun destroy()

    /** The longest a bid may take before the load stops waiting for it, in ms (no limit set: 0). */
    fun getMaxDelay(): Long = 0L

    /** The network ad unit the ad was asked for. */
    fun getRequest(): AdMetadata = AdMetadata(getAdId())

    /** Its place among the ads of a bid (its priority). */
    fun getIndex(): Int = getPriority()

    /** What the ad bids: its eCPM. */
    fun getPrice(): Int = getEcpm()

    /** The least a bid of its ad unit must reach to be shown: the unit's floor. */
    fun getMinPrice(): Int = AnalyticsEvents2.instance.getFloor(getAdId())

    fun setParam(key: String, value: String) = putExtra(key, value)

    /** Hands the ad's load outcome to [listener]: at once when it is ready, else once its load ends. */
    fun setListener(bundle: TypedBundle?, listener: LoadListener) {
        // A ready ad skips load entirely, so the listener hears onAdReceived once, synchronously,
        // with this ad.
        if (isReady()) {
            listener.onAdReceived(this)
            return
        }
        load(bundle, object : AdCallback {
            // The ad that startLoading passes is handed on, not this, so an implementation may
            // deliver a different instance.
            override fun startLoading(ad: AdContext) = listener.onAdReceived(ad)

            // The start of a load is not forwarded; the listener only hears the outcome.
            override fun onLoadStart() {}

            override fun onError(code: Int, message: String) = listener.onLoadFailed(code, message)
        })
    }

    /** Lets go of the ad. */
    fun clear() = release()

    /** How many shows of its ad unit have failed. */
    fun getAttemptCount(): Int = AnalyticsEvents2.instance.getFailureCount(getAdId())

    /** The ad was shown (an ad that keeps its show state marks it). */
    fun markShown() {}
}
