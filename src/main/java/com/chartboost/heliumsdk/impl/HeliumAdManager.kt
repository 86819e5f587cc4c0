/*
 * Loads ads for a named location through a lazily created singleton that forwards resolution and
 * lookups to the base class's delegate. Each load builds a TimeoutProvider request, resolves it to
 * an AdLoader, then collects that loader's flow on the main dispatcher and wraps every emitted
 * producer in an AdResponse for the caller's callback. The fire-and-forget path (launchRequest)
 * collects in the manager's own scope and stops itself once the ad closes. The bound path
 * (startRequest) returns the loader at once and ties collection to a LifecycleOwner when one is
 * available.
 */
package com.chartboost.heliumsdk.impl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.chartboost.heliumsdk.impl.AdLoadListener as AdContext
import com.chartboost.heliumsdk.impl.AdLoadResponse as AdResponse
import com.chartboost.heliumsdk.impl.AdRequestHandle as AdLoader
import com.chartboost.heliumsdk.impl.AdState as AdEventState
import com.chartboost.heliumsdk.impl.AppDispatchers as DispatcherHolder
import com.chartboost.heliumsdk.impl.AppDispatchers as ScopeFactory
import com.chartboost.heliumsdk.impl.AppInfoHelper.instance as AppInfoHelper
import com.w.d.StringLoader
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class HeliumAdManager private constructor() : ValueResolver, AdManagerBase<ValueResolver>() {

    companion object {

        /**
         * Built on first access to instance, so every caller shares one manager and one coroutine
         * scope.
         */
        private val instanceLazy: Lazy<HeliumAdManager> =
            LazyFactory.create { HeliumAdManager() }

        @JvmField
        val Placeholder2: String =
            StringLoader.loadString(
                byteArrayOf(),
                30
            )

        private val current: HeliumAdManager get() = instanceLazy.value

        @JvmStatic
        val instance: HeliumAdManager get() = current
    }

    /**
     * Supplies the ValueResolver implementation this manager is built around.
     */
    override fun createLoader(): ValueResolver = ResolverImpl()

    /**
     * Shared by launchRequest and startRequest, so their collections outlive any single caller
     * unless bound to a lifecycle.
     */
    private val scope = ScopeFactory.create()

    /**
     * True only when the delegate reports a positive index for the location.
     */
    fun hasAd(adLocation: String): Boolean = findIndex(adLocation) > 0

    fun loadAd(
        adLocation: String,
        callback: ResponseCallback<AdResponse>? = null
    ) {
        launchRequest(TimeoutProvider(AppInfoHelper.context, adLocation), callback)
    }

    fun loadAd(
        adLocation: String,
        timeoutDuration: Long,
        callback: ResponseCallback<AdResponse>? = null
    ) {
        // A timeout of zero or less is ignored, leaving the request's own timeout as built.
        launchRequest(
            TimeoutProvider(AppInfoHelper.context, adLocation).also { request ->
                takeIf { timeoutDuration > 0 }?.also {
                    request.setTimeout(timeoutDuration)
                }
            },
            callback
        )
    }

    /**
     * Convenience overload that binds to the activity's lifecycle, since no explicit owner is
     * passed.
     */
    fun loadAd(
        adLocation: String,
        context: AdContext,
        result: ResponseCallback<AdResponse>
    ): AdLoader = loadAd(
        adLocation,
        context,
        null,
        result
    )

    fun loadAd(
        adLocation: String,
        context: AdContext,
        lifecycleOwner: LifecycleOwner?,
        result: ResponseCallback<AdResponse>
    ): AdLoader = bindAd(
        adLocation,
        context,
        lifecycleOwner,
        null,
        result
    )

    /**
     * Without a callback the request is still resolved, but its flow is never collected.
     */
    fun launchRequest(
        request: TimeoutProvider,
        callback: ResponseCallback<AdResponse>? = null
    ) {
        scope.launch(DispatcherHolder.Main.dispatcher()) {
            TaggedLogger.log(
                LogLevel.DEBUG,
                StringDecoder2.decode(
                    byteArrayOf(),
                    111
                ),
                StringLoader.loadString(byteArrayOf(), 142) + request.adLocation
            )

            resolveDefault(request).also { resolver ->
                if (callback != null) {
                    // Each emission is delivered first and checked afterwards, so the caller
                    // always sees the closing event before collection ends.
                    ScopeFactory.runOnMain {
                        collectSafely(resolver.flow(), FlowErrorHandler.handler) { producer ->
                            callback.accept(AdResponse(request, producer).also { response ->
                                response.setLoader(resolver)
                            })
                            // Throwing cancellation here ends the flow collection, so nothing is
                            // delivered after the ad reports it is closed.
                            if (producer.isClosed || producer.hasState(AdEventState.STATE_CLOSED))
                                throw CancellationException(
                                    StringDecoder2.decode(
                                        byteArrayOf(),
                                        174
                                    )
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared entry for plain and banner loads; bannerView is null when called from loadAd.
     */
    fun bindAd(
        adLocation: String,
        context: AdContext,
        lifecycleOwner: LifecycleOwner?,
        bannerView: HorizontalBannerView?,
        result: ResponseCallback<AdResponse>
    ): AdLoader = startRequest(
        TimeoutProvider(AppInfoHelper.context, adLocation, lifecycleOwner).also {
            it.setViewHolder(
                bannerView
            )
        },
        context,
        result
    )

    /**
     * Forwards to the delegate from the base class, as do the three overrides below.
     */
    override fun resolve(request: TimeoutProvider, context: AdContext): AdLoader =
        delegate.resolve(request, context)

    override fun resolveDefault(request: TimeoutProvider): AdLoader = delegate.resolveDefault(request)

    override fun get(key: String): Int = delegate.get(key)

    override fun findIndex(key: String): Int = delegate.findIndex(key)

    /**
     * Resolves synchronously and returns the loader before any event arrives, so the caller can
     * hold the handle while collection starts asynchronously.
     */
    fun startRequest(
        request: TimeoutProvider,
        context: AdContext,
        callback: ResponseCallback<AdResponse>
    ): AdLoader {
        TaggedLogger.log(
            LogLevel.DEBUG,
            StringDecoder2.decode(
                byteArrayOf(),
                73
            ),
            StringLoader.loadString(byteArrayOf(), 25) + request.adLocation
        )

        return resolve(request, context).also { resolver ->
            scope.launch(DispatcherHolder.Main.dispatcher()) {
                // Prefer the request's own lifecycle, else the activity's, so collection stops with it
                val owner = request.owner ?: (context.activity as? LifecycleOwner)
                // Collecting in lifecycleScope cancels the collection when the owner is destroyed,
                // so no closed-state check is needed here.
                if (owner != null) {
                    owner.lifecycleScope.launch {
                        collectSafely(resolver.flow(), FlowErrorHandler.handler) { producer ->
                            callback.accept(AdResponse(request, producer).also { response ->
                                response.setLoader(resolver)
                            })
                        }
                    }
                } else {
                    // Without any lifecycle, collection falls back to the manager's scope and must
                    // stop itself.
                    TaggedLogger.warn(
                        LogLevel.DEBUG,
                        StringLoader.loadString(byteArrayOf(), 19),
                        StringLoader.loadString(byteArrayOf(), 211) + request.adLocation
                    )

                    ScopeFactory.runOnMain {
                        collectSafely(resolver.flow(), FlowErrorHandler.handler) { producer ->
                            callback.accept(AdResponse(request, producer).also { response ->
                                response.setLoader(resolver)
                            })
                            // Unlike launchRequest, only the producer's closed flag ends
                            // collection here, not the closed ad state.
                            if (producer.isClosed)
                                throw CancellationException(
                                    StringDecoder2.decode(
                                        byteArrayOf(),
                                        230
                                    )
                                )
                        }
                    }
                }
            }
        }
    }
}
