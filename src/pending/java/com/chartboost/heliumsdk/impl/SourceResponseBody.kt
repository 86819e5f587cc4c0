package com.chartboost.heliumsdk.impl

internal class SourceResponseBody(
    private val mediaType: String?,
    private val byteLength: Long,
    private val source: BodySource
) : HttpResponseBody() {

    override fun contentType(): MediaTypeHolder? = mediaType?.let { MediaTypeHolder.parse(it) }

    override fun contentLength(): Long = byteLength

    override fun source(): BodySource = source

}
