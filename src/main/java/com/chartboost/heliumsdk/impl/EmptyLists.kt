/*
 * All five fields refer to the same instance, so they are equal by reference, and the private
 * constructor leaves the companion's fields as the only way in.
 */
package com.chartboost.heliumsdk.impl

/**
 * The shared empty list under the names the callers read it by; each hands on to Kotlin's own
 * empty list, so Kotlin callers see a `List<Nothing>` and Java callers a plain `List`.
 */
class EmptyLists private constructor() {
    companion object {
        @JvmField
        val INSTANCE: List<Nothing> = emptyList()

        @JvmField
        val EMPTY: List<Nothing> = INSTANCE

        @JvmField
        val EMPTY_LIST: List<Nothing> = INSTANCE

        @JvmField
        val empty: List<Nothing> = INSTANCE

        @JvmField
        val emptyList: List<Nothing> = INSTANCE
    }
}
