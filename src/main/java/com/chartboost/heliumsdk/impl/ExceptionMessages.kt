package com.chartboost.heliumsdk.impl

/** Utility functions for working with [Exception] messages. */
internal object ExceptionMessages {

    /** Joins the messages of an [Exception] and its causes, one per line. */
    @JvmStatic
    fun getMessageChain(e: Throwable): String {
        val messageStringBuilder = StringBuilder()
        messageStringBuilder.append(e.message)
        var cause = e.cause
        while (cause != null) {
            messageStringBuilder.append('\n').append(cause.message)
            cause = cause.cause
        }
        return messageStringBuilder.toString()
    }
}
