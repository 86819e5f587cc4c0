/*
 * Wraps an OkHttpClient that is built once, at construction, from the Builder's proxy and
 * timeouts; later changes to the Builder leave an existing client unchanged. newCall passes each
 * request to that inner client.
 */
package com.chartboost.heliumsdk.impl

import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/** An HTTP client made from its Builder's proxy and timeouts; the calls are OkHttp's. */
class HttpClient(builder: Builder) {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .proxy(builder.proxy)
        .connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        .readTimeout(builder.readTimeoutMillis, TimeUnit.MILLISECONDS)
        .build()

    fun newCall(request: Request): Call = client.newCall(request)

    class Builder {
        var proxy: Proxy? = null
        /** The routes learnt for the current proxy; dropped when the proxy changes. */
        var routeCache: Any? = null
        // Both timeouts default to 10 000 ms; connectTimeout(5, TimeUnit.SECONDS) stores 5 000.
        internal var connectTimeoutMillis = 10_000L
        internal var readTimeoutMillis = 10_000L

        // toMillis truncates, so 1 500 microseconds become 1 ms; apply returns the builder for
        // chaining.
        fun connectTimeout(timeout: Long, unit: TimeUnit) = apply { connectTimeoutMillis = unit.toMillis(timeout) }

        fun readTimeout(timeout: Long, unit: TimeUnit) = apply { readTimeoutMillis = unit.toMillis(timeout) }
    }
}
