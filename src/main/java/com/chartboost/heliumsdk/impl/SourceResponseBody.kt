/*
 * An OkHttp ResponseBody that serves an okio source the caller supplies, together with its media
 * type and length. The type string is parsed on each contentType call and yields null when it is
 * absent or malformed.
 */
package com.chartboost.heliumsdk.impl

import okhttp3.MediaType as MediaTypeHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody as HttpResponseBody
import okio.BufferedSource as BodySource

internal class SourceResponseBody(
    private val mediaType: String?,
    private val byteLength: Long,
    private val source: BodySource
) : HttpResponseBody() {

    override fun contentType(): MediaTypeHolder? = mediaType?.toMediaTypeOrNull()

    /**
     * Returned as given, so -1 reports an unknown length to OkHttp.
     */
    override fun contentLength(): Long = byteLength

    override fun source(): BodySource = source

}
