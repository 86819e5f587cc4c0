/*
 * Wraps a rewarded-video listener so that each ad lifecycle callback is written to Logcat. Load,
 * failure, click and play start are also reported as structured events through AdEventLogger. Each
 * reported event carries the placement id, an eCPM or error code, a running count from the shared
 * AdEventCounters.defaultStore, and a Mode.helper description of either the constructor's adIndex
 * or the placement's current load count. The eCPM is read from the ad on demand, so it reflects
 * the ad status when the callback runs. Play start also registers the shown ad with AdInfoRegistry
 * and, for supported networks, logs a price precision taken from the mediation config.
 */
package com.chartboost.heliumsdk.impl

import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.w.d.StringLoader

/**
 * Listener wrapper for reward video ads.
 * Logs events, reports them and forwards most callbacks to the delegate listener.
 */
class RewardVideoListenerWrapper(
    val rewardVideoAd: ATRewardVideoAd,
    val adIndex: Int,
    val placementId: String,
    val delegate: ATRewardVideoListener?
) : ATRewardVideoListener {

    /**
     * Holds the log tag, the event name and two helpers that need no wrapper instance, so code
     * that has only an ad, a placement id and an index can build the same kind of event.
     */
    companion object RewardEventHelper {
        private val LOG_TAG: String = StringLoader.loadString(byteArrayOf(), 227)
        @JvmField
        val EVENT_NAME: String = StringLoader.loadString(byteArrayOf(), 156)

        /**
         * Returns the eCPM of the top ad of [rewardVideoAd] as text, or a fallback when none is known.
         */
        fun getEcpm(rewardVideoAd: ATRewardVideoAd): String {
            // Each safe call in the chain (status, top ad info, eCPM) may give null, and any null
            // short-circuits to the StringDecoder value, so the result is never null.
            return rewardVideoAd.checkAdStatus()?.getATTopAdInfo()?.getEcpm()?.toString() ?: StringDecoder.decode(byteArrayOf(), 197)
        }

        /**
         * Logs an event for reward ad tracking.
         */
        fun reportAdEvent(
            placementId: String,
            rewardVideoAd: ATRewardVideoAd,
            adIndex: Int
        ) {
            // The caller decides when this report is sent, and no listener callback runs it; its
            // description uses the adIndex argument, not MediationAdManager's load count.
            AdEventLogger.logEvent(
                StringDecoder.decode(byteArrayOf(), 233),
                PairMaps.fromPairs(
                    Pair(StringDecoder.decode(byteArrayOf(), 121), StringDecoder.decode(byteArrayOf(), 28)),
                    Pair(StringDecoder.decode(byteArrayOf(), 152), placementId),
                    Pair(StringLoader.loadString(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 205)),
                    Pair(StringLoader.loadString(byteArrayOf(), 69), getEcpm(rewardVideoAd)),
                    Pair(StringLoader.loadString(byteArrayOf(), 119), AdEventCounters.defaultStore.let {
                        // The counter is increased before it is read, so the reported value counts
                        // this event too: a stored quinary of 2 is sent as "3". The store is
                        // reached through a single static property, so every caller shares the
                        // same count.
                        it.quinary = (it.quinary + 1)
                        it.quinary
                    }.toString()),
                    Pair(StringLoader.loadString(byteArrayOf(), 51), Mode.helper.describe(adIndex))
                )
            )
        }
    }

    /**
     * This getter is recomputed on every read and never cached, so each event asks the ad for its
     * top eCPM at the moment the event is built.
     */
    private val ecpmText: String
        get() = getEcpm(rewardVideoAd)

    /**
     * Only logs the reward with the placement id and then forwards it; no event is reported for
     * rewards.
     */
    override fun onReward(info: ATAdInfo?) {
        Log.i(StringDecoder.decode(byteArrayOf(), 144), StringLoader.loadString(byteArrayOf(), 164) + placementId + StringDecoder.decode(byteArrayOf(), 111))
        delegate?.onReward(info)
    }

    /**
     * AdInfoRegistry hears about the close before the delegate does, so the registry is already
     * updated when the delegate's handler runs.
     */
    override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
        Log.i(StringLoader.loadString(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 123) + placementId + StringDecoder.decode(byteArrayOf(), 30) + info)
        AdInfoRegistry.INSTANCE.onAdClosed(info)
        delegate?.onRewardedVideoAdClosed(info)
    }

    /**
     * The delegate is called before the event is reported. If e or its code is null, the
     * error-code field falls back to a loaded string.
     */
    override fun onRewardedVideoAdFailed(e: AdError?) {
        Log.e(StringDecoder.decode(byteArrayOf(), 165), StringLoader.loadString(byteArrayOf(), 209) + placementId + StringLoader.loadString(byteArrayOf(), 253) + e?.getCode() + StringLoader.loadString(byteArrayOf(), 38) + e?.getFullErrorInfo())
        delegate?.onRewardedVideoAdFailed(e)
        AdEventLogger.logEvent(
            StringLoader.loadString(byteArrayOf(), 193),
            PairMaps.fromPairs(
                Pair(StringDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 80)),
                Pair(StringLoader.loadString(byteArrayOf(), 145), placementId),
                Pair(StringDecoder.decode(byteArrayOf(), 71), e?.getCode() ?: StringLoader.loadString(byteArrayOf(), 243)),
                Pair(StringDecoder.decode(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 111)),
                Pair(StringDecoder.decode(byteArrayOf(), 171), AdEventCounters.defaultStore.let {
                    // Uses the same increment-then-read pattern on the secondary counter: if
                    // secondary is 0, the first failure reports "1".
                    it.secondary = (it.secondary + 1)
                    it.secondary
                }.toString()),
                Pair(StringDecoder.decode(byteArrayOf(), 230), Mode.helper.describe(adIndex))
            )
        )
    }

    override fun onRewardedVideoAdLoaded() {
        // The detailed dump of the top ad is only built when DebugFlags reports enabled, which
        // skips the dozen getter calls otherwise.
        if (DebugFlags.isEnabled()) {
            // checkAdStatus and its top ad info may each be null, and every field then shows as
            // "null" in the concatenated message.
            val atTopAdInfo = rewardVideoAd.checkAdStatus()?.getATTopAdInfo()
            Log.i(StringDecoder.decode(byteArrayOf(), 159), StringLoader.loadString(byteArrayOf(), 167) + placementId + StringLoader.loadString(byteArrayOf(), 8) + atTopAdInfo?.getTopOnPlacementId() + StringLoader.loadString(byteArrayOf(), 21) + atTopAdInfo?.getEcpm() + StringDecoder.decode(byteArrayOf(), 93) + atTopAdInfo?.getEcpmLevel() + StringLoader.loadString(byteArrayOf(), 236) + atTopAdInfo?.getEcpmPrecision() + StringDecoder.decode(byteArrayOf(), 46) + atTopAdInfo?.getAdsourceId() + StringDecoder.decode(byteArrayOf(), 196) + atTopAdInfo?.getShowId() + StringLoader.loadString(byteArrayOf(), 31) + atTopAdInfo?.getTopOnAdFormat() + StringLoader.loadString(byteArrayOf(), 63) + atTopAdInfo?.getAdNetworkType() + StringLoader.loadString(byteArrayOf(), 121) + atTopAdInfo?.getCountry() + StringDecoder.decode(byteArrayOf(), 49) + atTopAdInfo?.getSegmentId() + StringLoader.loadString(byteArrayOf(), 240) + atTopAdInfo?.isHeaderBiddingAdsource())
        }
        // The delegate is told about the load before the event is built. An exception thrown by
        // the delegate would propagate and skip the report.
        delegate?.onRewardedVideoAdLoaded()

        // The load event takes its eCPM from ecpmText and its count from the primary counter, and
        // describes the adIndex given at construction.
        AdEventLogger.logEvent(
            StringLoader.loadString(byteArrayOf(), 54),
            PairMaps.fromPairs(
                Pair(StringLoader.loadString(byteArrayOf(), 108), StringDecoder.decode(byteArrayOf(), 147)),
                Pair(StringLoader.loadString(byteArrayOf(), 108), placementId),
                Pair(StringLoader.loadString(byteArrayOf(), 218), StringLoader.loadString(byteArrayOf(), 29)),
                Pair(StringLoader.loadString(byteArrayOf(), 132), ecpmText),
                Pair(StringLoader.loadString(byteArrayOf(), 214), AdEventCounters.defaultStore.let {
                    // Example: with primary at 4, this load reports "5" and leaves 5 stored for
                    // the next load on any wrapper.
                    it.primary = (it.primary + 1)
                    it.primary
                }.toString()),
                Pair(StringDecoder.decode(byteArrayOf(), 184), Mode.helper.describe(adIndex))
            )
        )
    }

    /**
     * The fields come from the clicked ad's own info, which need not match the top ad that
     * checkAdStatus would return.
     */
    override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {
        Log.i(StringLoader.loadString(byteArrayOf(), 226), StringLoader.loadString(byteArrayOf(), 254) + placementId + StringLoader.loadString(byteArrayOf(), 97) + info?.getTopOnPlacementId() + StringLoader.loadString(byteArrayOf(), 119) + info?.getEcpm() + StringDecoder.decode(byteArrayOf(), 214) + info?.getEcpmLevel() + StringDecoder.decode(byteArrayOf(), 201) + info?.getEcpmPrecision() + StringDecoder.decode(byteArrayOf(), 38) + info?.getAdsourceId() + StringLoader.loadString(byteArrayOf(), 202) + info?.getShowId() + StringDecoder.decode(byteArrayOf(), 97) + info?.getTopOnAdFormat() + StringLoader.loadString(byteArrayOf(), 48) + info?.getAdNetworkType() + StringLoader.loadString(byteArrayOf(), 37) + info?.getCountry() + StringLoader.loadString(byteArrayOf(), 161) + info?.getSegmentId() + StringDecoder.decode(byteArrayOf(), 38) + info?.isHeaderBiddingAdsource())
        delegate?.onRewardedVideoAdPlayClicked(info)

        // Unlike load and failure, the click event describes MediationAdManager's current load
        // count for this placement. Two clicks on the same placement can therefore carry different
        // descriptions if loads happen between them.
        AdEventLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), 182),
            PairMaps.fromPairs(
                Pair(StringLoader.loadString(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 248)),
                Pair(StringLoader.loadString(byteArrayOf(), 111), placementId),
                Pair(StringLoader.loadString(byteArrayOf(), 13), StringDecoder.decode(byteArrayOf(), 5)),
                Pair(StringLoader.loadString(byteArrayOf(), 167), ecpmText),
                Pair(StringLoader.loadString(byteArrayOf(), 39), AdEventCounters.defaultStore.let {
                    // Clicks are counted on the tertiary counter, with the same
                    // increment-then-read order.
                    it.tertiary = (it.tertiary + 1)
                    it.tertiary
                }.toString()),
                Pair(StringDecoder.decode(byteArrayOf(), 29), Mode.helper.describe(MediationAdManager.INSTANCE.getLoadCount(placementId)))
            )
        )
    }

    /**
     * Play end is only logged; it reaches neither the delegate nor AdEventLogger.
     */
    override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
        Log.i(StringLoader.loadString(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 120) + placementId + StringLoader.loadString(byteArrayOf(), 254) + info)
    }

    /**
     * A playback failure is only logged, as a warning, with the whole AdError rendered through
     * string concatenation; neither adError nor info is forwarded.
     */
    override fun onRewardedVideoAdPlayFailed(adError: AdError?, info: ATAdInfo?) {
        Log.w(StringLoader.loadString(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 146) + placementId + StringLoader.loadString(byteArrayOf(), 67) + adError)
    }

    override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
        Log.i(StringLoader.loadString(byteArrayOf(), 101), StringLoader.loadString(byteArrayOf(), 135) + placementId + StringLoader.loadString(byteArrayOf(), 203) + info?.getTopOnPlacementId() + StringDecoder.decode(byteArrayOf(), 17) + info?.getEcpm() + StringDecoder.decode(byteArrayOf(), 215) + info?.getEcpmLevel() + StringLoader.loadString(byteArrayOf(), 32) + info?.getEcpmPrecision() + StringLoader.loadString(byteArrayOf(), 211) + info?.getAdsourceId() + StringLoader.loadString(byteArrayOf(), 235) + info?.getShowId() + StringLoader.loadString(byteArrayOf(), 84) + info?.getTopOnAdFormat() + StringDecoder.decode(byteArrayOf(), 129) + info?.getAdNetworkType() + StringDecoder.decode(byteArrayOf(), 81) + info?.getCountry() + StringLoader.loadString(byteArrayOf(), 154) + info?.getSegmentId() + StringLoader.loadString(byteArrayOf(), 67) + info?.isHeaderBiddingAdsource())
        // The delegate hears about play start before the event is reported and before the registry
        // and price steps below.
        delegate?.onRewardedVideoAdPlayStart(info)
        // The play-start event follows the click pattern: it uses ecpmText, the quaternary counter
        // and the placement's current load count from MediationAdManager.
        AdEventLogger.logEvent(
            StringLoader.loadString(byteArrayOf(), 16),
            PairMaps.fromPairs(
                Pair(StringDecoder.decode(byteArrayOf(), 170), StringLoader.loadString(byteArrayOf(), 88)),
                Pair(StringLoader.loadString(byteArrayOf(), 42), placementId),
                Pair(StringLoader.loadString(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 253)),
                Pair(StringDecoder.decode(byteArrayOf(), 47), ecpmText),
                Pair(StringDecoder.decode(byteArrayOf(), 235), AdEventCounters.defaultStore.let {
                    it.quaternary = (it.quaternary + 1)
                    it.quaternary
                }.toString()),
                Pair(StringDecoder.decode(byteArrayOf(), 52), Mode.helper.describe(MediationAdManager.INSTANCE.getLoadCount(placementId)))
            )
        )
        // The registry update and price lookup need concrete ad info. A null info still gets the
        // log, the delegate call and the event above.
        if (info != null) {
            AdInfoRegistry.INSTANCE.onAdShown(info)
            info.getTopOnPlacementId()
            // The network firm id selects both the NetworkInfo built by NetworkInfoFactory and the
            // price entry in the mediation config; an id that SupportedNetworks rejects skips
            // both.
            val networkFirmId = info.getNetworkFirmId()
            if (SupportedNetworks.isSupported(networkFirmId)) {
                val networkInfo = NetworkInfoFactory.create(networkFirmId.toString())
                // The config comes from MediationAdManager through requireConfig, and the price
                // entry is looked up by the same firm id.
                val mediationUnitPriceInfo = MediationAdManager.INSTANCE.requireConfig().findPriceInfo(networkFirmId)
                // When the config has no price entry for this network, no precision is resolved
                // and nothing more is logged.
                if (mediationUnitPriceInfo != null) {
                    // The network-specific NetworkInfo turns the configured unit price into a
                    // precision, which is then logged with the firm id and the network name.
                    val precision = networkInfo.resolvePrecision(mediationUnitPriceInfo.unitPrice)
                    Log.i(StringDecoder.decode(byteArrayOf(), 233), StringBuilder().apply {
                        append(StringDecoder.decode(byteArrayOf(), 44)).append(networkFirmId)
                        append(StringDecoder.decode(byteArrayOf(), 125)).append(precision)
                        append(StringDecoder.decode(byteArrayOf(), 36))
                        append(networkInfo.networkName)
                    }.toString())
                }
            }
        }
    }
}
