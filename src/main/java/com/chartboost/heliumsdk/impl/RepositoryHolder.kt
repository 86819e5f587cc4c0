/*
 * Fetches one placement's settings as a cold stream. Nothing happens until collect() runs; it then
 * builds the URL, does a blocking GET on the IO dispatcher and emits the parsed object once.
 * serverUrl is shared across the process and volatile, so a value set on any thread is seen by the
 * next collect.
 */
package com.chartboost.heliumsdk.impl

import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Where placement settings come from: the ad server, asked over HTTP (a GET on the server's address
 * with the placement's key as the last path segment) for one placement's settings as JSON.
 * [serverUrl] is a setting, and until it is set a fetch fails (the placement cache then keeps what
 * it had).
 */
object RepositoryHolder {
    @JvmStatic
    @Volatile
    var serverUrl: String? = null

    val repository = Repository()

    class Repository {
        fun fetch(request: FetchRequest): ValueStream<PlacementSettings> = object : ValueStream<PlacementSettings> {
            override suspend fun collect(collector: ValueSink) {
                // The address is read at collect time, not when fetch() builds the stream, so a
                // stream made before serverUrl is set still works if it is collected afterwards.
                val base = serverUrl ?: throw IOException("no ad server address set")
                val url = base.toHttpUrl().newBuilder().addPathSegment(request.key).build()
                val json = withContext(Dispatchers.IO) {
                    // use closes the response even when the status check throws.
                    ClientFactory.INSTANCE.invoke().newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                        response.body!!.string()
                    }
                }
                collector.emit(Gson().fromJson(json, PlacementSettings::class.java))
            }
        }
    }
}
