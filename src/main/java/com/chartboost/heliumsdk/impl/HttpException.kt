package com.chartboost.heliumsdk.impl

/** An answer with a failed HTTP status [code]. */
class HttpException(val code: Int, message: String?) : Exception(message)
