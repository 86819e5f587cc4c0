package com.chartboost.heliumsdk.impl

/** The hidden serialized name of a field, in the code's own encoding (left encoded). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class EncodedFieldName(val value: ByteArray)
