/*
 * The request and ad are fixed at construction; getLoader returns null until setLoader is called,
 * and each later call replaces the handle.
 */
package com.chartboost.heliumsdk.impl

/** What a load through HeliumAdManager hands its callback: the request, its loaded ad, and the load's handle. */
class AdLoadResponse(val request: TimeoutProvider, val ad: AdContext) {
    private var handle: AdRequestHandle? = null

    fun setLoader(loader: AdRequestHandle) {
        handle = loader
    }

    fun getLoader(): AdRequestHandle? = handle
}
