/*
 * Keeps one process-wide ad configuration, loaded through HeliumAdManager2's config, and serves it
 * to slot requests. loadAdIfNeeded calls fetchAndStore, which runs the load on the IO dispatcher,
 * publishes a successful result into adState and records the outcome in attemptCount. The inner
 * AdApiService implements SpaceSlotApi from that cached data. Each of its data-reading flows first
 * waits, for at most 3 seconds, for a running load to finish, then builds a response from the
 * cache. attemptCount is shared by the loader and the service: 0 means no load yet, 1 a load in
 * progress, 2 success and 3 failure.
 */
package com.chartboost.heliumsdk.impl

import com.w.d.StringLoader
import com.chartboost.heliumsdk.impl.AppDispatchers
import com.chartboost.heliumsdk.impl.AppDispatchers as DispatcherHolder
import com.chartboost.heliumsdk.impl.EcpmResponse as BottomEcpmInfo
import com.chartboost.heliumsdk.impl.Log2.INSTANCE as Log2
import com.chartboost.heliumsdk.impl.SlotRequest as SpaceSlotRequest
import kotlin.Result
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class AdRequestController private constructor() {

    private val logger = Log2.subLogger(StringLoader.loadString(byteArrayOf(), 43))

    /**
     * Holds the last loaded configuration; getCachedAd and getSpaceSlotList read it through
     * peekValue, and observeAd exposes every value offered here.
     */
    private val adState = BufferedStateFlow<AdRequestData>()

    /**
     * The service is inner, so it reads this controller's adState and attemptCount.
     */
    private val serviceLazy = lazy { AdApiService() }

    private val attemptCount = BufferedStateFlow<Int>()

    companion object {
        // Kotlin's default lazy is synchronized, so concurrent callers get the same single
        // instance.
        private val instanceLazy = lazy { AdRequestController() }

        @JvmStatic
        fun getInstance(): AdRequestController = instanceLazy.value
    }

    /**
     * Gives null both when nothing was stored and when the stored Result is a failure.
     */
    fun getCachedAd(): AdRequestData? = adState.peekValue()?.getOrNull()

    /**
     * 订阅广告状态流
     *
     * @return 包含广告状态的Flow对象
     */
    fun observeAd(): Flow<AdRequestData> = adState.values().asFlow()

    /**
     * 按需加载广告
     *
     * 尝试加载广告：如果当前没有缓存广告，或者force参数为true，则调用fetchAndStore()加载广告
     */
    suspend fun loadAdIfNeeded(force : Boolean) {
        val cached = getCachedAd()
        // A cached ad is reused unless force is true; with no cache, force does not matter.
        if (cached != null && force.not()) {
            return
        }
        fetchAndStore()
    }

    fun getApiService(): SpaceSlotApi = getServiceInstance()

    private fun getServiceInstance(): AdApiService = serviceLazy.value

    private suspend fun fetchAndStore(){
        val hub = HeliumAdManager2.instance.config
        if (hub == null) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 90))
            return
        }

        // A missing value counts as 0. Only state 1 blocks a new load, so a forced reload after
        // success (2) or failure (3) still runs.
        val currentAttempts = attemptCount.peekValue()?.getOrNull() ?: 0
        if (currentAttempts == 1) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 216), StringLoader.loadString(byteArrayOf(), 143))
            return
        }
        // Marking the load in progress before the suspending call makes a second concurrent call
        // return early.
        attemptCount.offer(1)

        val result = withContext(DispatcherHolder.io) {
            hub.load()
        }

        // On failure adState keeps its previous value, so an earlier ad stays readable.
        if (result.isSuccess) {
            val newAd = result.getOrThrow()
            logger.info(StringDecoder.decode(byteArrayOf(), 195), StringLoader.loadString(byteArrayOf(), 106))
            adState.offer(newAd)
            attemptCount.offer(2)
        } else {
            logger.warn(StringDecoder.decode(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 28), result.exceptionOrNull())
            attemptCount.offer(3)
        }
    }

    /**
     * Maps a slot type to the response code; an unknown type gives 0. keyToCode and altKeyToCode
     * use separate key tables.
     */
    private fun keyToCode(s: String): Int = when (s) {
        StringDecoder.decode(byteArrayOf(), 13) -> 4
        StringLoader.loadString(byteArrayOf(), 72) -> 1
        StringLoader.loadString(byteArrayOf(), 249) -> 3
        StringDecoder.decode(byteArrayOf(), 143) -> 2
        StringDecoder.decode(byteArrayOf(), 197) -> 5
        else -> 0
    }

    private fun altKeyToCode(s: String): Int = when (s) {
        StringLoader.loadString(byteArrayOf(), 77) -> 4
        StringLoader.loadString(byteArrayOf(), 178) -> 1
        StringLoader.loadString(byteArrayOf(), 132) -> 3
        StringDecoder.decode(byteArrayOf(), 11) -> 2
        StringLoader.loadString(byteArrayOf(), 248) -> 5
        else -> 0
    }

    private inner class AdApiService : SpaceSlotApi {

        // 超时与重试设置
        private val httpClient = RequestTimeouts().apply {
            setConnectTimeout(18_000)
            setReadTimeout(20_000)
            setWriteTimeout(8_000)
            setRetryCount(5)
        }

        private suspend fun waitForRetry() {
            val current = attemptCount.peekValue()?.getOrNull() ?: 0
            // States 2 and 3 mean a load has finished, so there is nothing to wait for.
            if (current > 1) {
                return
            }

            withContext(AppDispatchers.background()) {
                withTimeout(3_000) {
                    // Watches the counter until it passes 1, bounded by the 3-second timeout
                    // above.
                    FlowUtils.collect(attemptCount.asFlow(), FlowAbort.handler()) { value: Result<Int> ->
                        val count = value.getOrNull() ?: 0
                        if (count > 1) {
                            // Throwing here ends the collection as soon as a load finishes.
                            throw CancellationException(StringLoader.loadString(byteArrayOf(), 20))
                        }
                    }
                }
            }
        }

        override fun getSpaceSlotList(request: SpaceSlotRequest): Flow<AdResponse> {
            val key = request.slotId
            return flow {
                waitForRetry()
                val hub = getCachedAd()
                if (hub == null) {
                    logger.info(StringLoader.loadString(byteArrayOf(), 169), StringDecoder.decode(byteArrayOf(), 109))
                    // With no cached configuration the flow fails instead of emitting.
                    throw LoadException(StringLoader.loadString(byteArrayOf(), 27))
                }
                val suffix = hub.label
                // A slot id absent from the cached items fails the flow with a 404 HttpException.
                val slot = hub.items.firstOrNull { it.label == key } ?: throw HttpException(404, StringLoader.loadString(byteArrayOf(), 80))

                val resp = AdResponse()
                resp.slot = key
                // For label "a", type "b" and suffix "c" this gives "a_b_c"; a null or empty
                // suffix gives "a_b".
                resp.placement = if (!suffix.isNullOrEmpty()) slot.label + "_" + slot.type + "_" + suffix else slot.label + "_" + slot.type
                resp.code = keyToCode(slot.type)
                // The id equals the placement string, and each creative below reuses it as its
                // requestId.
                resp.id = resp.placement

                val ts = System.currentTimeMillis()
                resp.timestamp = ts.toString()
                val srcList = slot.sources
                val rc = listOf(
                    AdRequest4().apply {
                        placement = altKeyToCode(slot.type)
                        requestId = httpClient
                        sources = BidSourceList().apply {
                            entries = BidQueueUtils.toRequestList(srcList.map { src ->
                                AdCreative().apply {
                                    AdCreative.bindSourceKey(slot.type, this)
                                    ecpm = hub.session.type
                                    network = src.network
                                    adId = src.id
                                    // Kind 1 selects one format string; any other kind selects the
                                    // other.
                                    format = if (src.kind == 1) StringDecoder.decode(byteArrayOf(), 110) else StringLoader.loadString(byteArrayOf(), 251)
                                    unitId = src.id
                                    requestId = resp.id
                                    placement = resp.slot
                                }
                            })
                        }
                        // The label is set only when the suffix is non-empty, matching the
                        // placement rule above.
                        if (!suffix.isNullOrEmpty()) {
                            label = suffix
                        }
                    }
                )
                resp.request = rc
                emit(resp)
            }.flowOn(DispatcherHolder.default)
        }

        /**
         * Always fails with LoadException once collected; it never emits.
         */
        override fun getBottomEcpm(request: SpaceSlotRequest): Flow<BottomEcpmInfo> = flow {
            throw LoadException(StringDecoder.decode(byteArrayOf(), 163))
        }

        override fun getPlatformList(request: SpaceSlotRequest): Flow<List<PlatformInfo>> = flow {
            waitForRetry()
            val hub = getCachedAd()
            // Unlike getSpaceSlotList, a missing cache emits an empty list rather than failing.
            if (hub == null) {
                logger.info(StringDecoder.decode(byteArrayOf(), 127), StringLoader.loadString(byteArrayOf(), 251))
                emit(emptyList<PlatformInfo>())
                return@flow
            }
            // Builds exactly one platform entry from the cached session's name, id and type.
            val p = PlatformInfo()
            p.name = hub.session.name
            p.id = hub.session.id
            p.kind = hub.session.type
            emit(listOf(p))
        }
    }
}
