/*
 * Models an operation's state as Success with data, Loading with optional data or Failure with a
 * message and optional data, each answering isSuccess and isError.
 */
package com.chartboost.heliumsdk.impl

/**
 * The message is only a constructor parameter, not a stored property, so it cannot be read back
 * from any instance.
 */
sealed class Resource2<T>(
    val data: T? = null,
    message: String? = null
) {
    abstract fun isSuccess(): Boolean
    abstract fun isError(): Boolean

    class Success<T>(data: T) : Resource2<T>(data = data) {
        override fun isSuccess(): Boolean {
            return true
        }

        override fun isError(): Boolean {
            return false
        }
    }

    class Loading<T>(data: T?) : Resource2<T>(data = data) {
        override fun isSuccess(): Boolean {
            return false
        }

        override fun isError(): Boolean {
            return false
        }
    }

    class Failure<T>(message: String, data: T? = null) : Resource2<T>(data = data, message = message) {
        val failed: Boolean = true

        override fun isSuccess(): Boolean {
            return false
        }

        override fun isError(): Boolean {
            return failed
        }
    }
}
