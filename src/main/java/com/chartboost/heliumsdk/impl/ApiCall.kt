/*
 * Runs the prepared request on the I/O dispatcher, so the blocking network call ties up that pool
 * rather than the caller's thread, then parses the body with a new Gson into the given reflective
 * type.
 */
package com.chartboost.heliumsdk.impl

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.lang.reflect.Type

/**
 * One call of a service made by [InvokerHolder]: a GET request whose JSON answer is read into
 * [type]. A failed HTTP status or a malformed answer is thrown to the caller.
 */
class ApiCall<T>(private val client: OkHttpClient, private val request: Request, private val type: Type) {

    suspend fun execute(): T = withContext(Dispatchers.IO) {
        // use closes the response on every path, the thrown status error included, which releases
        // the connection.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
            Gson().fromJson<T>(response.body!!.charStream(), type)
        }
    }

    /**
     * Another name for execute.
     */
    suspend fun await(): T = execute()
}
