package com.chartboost.heliumsdk.impl

import com.w.d.StringLoader

data class CacheRecord(
    @field:EncodedFieldName([31, 111, 29, 79, 46, 116, 63])
    var identifier: String?=null,
    @field:EncodedFieldName([51, 91, 56, 90])
    var label: String?=null,
    @field:EncodedFieldName([-65, -49, -90, -12, -118, -47, -79, 105, 32, 35, 127, 79])
    var payload: String?=null,
    @field:EncodedFieldName([52, 107, 4, 102, 10, 81, 47, 122])
    var source: String?=null,
    @field:EncodedFieldName([100, 59, 77, 41, 76, 23, 48])
    var timestamp: String = StringLoader.load(byteArrayOf(), 253)
) {

    /**
     * Parse this record's timestamp as a [Long].
     *
     * @return The numeric timestamp, or 0 if it cannot be parsed.
     */
    public fun getTimestampMillis() = TimestampParser.parseMillis(timestamp) ?: 0L
    fun isMatchingSource() = source == StringDecoder.decode(byteArrayOf(), 19)

}
