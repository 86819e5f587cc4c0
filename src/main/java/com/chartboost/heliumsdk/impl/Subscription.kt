/*
 * Defines a closable subscription plus a shared EMPTY instance whose close does nothing, for
 * places that need a subscription but have none.
 */
package com.chartboost.heliumsdk.impl

/** A subscription to changes, closed when its holder no longer wants them. */
interface Subscription : AutoCloseable {
    override fun close()

    companion object {
        /** The subscription that subscribes to nothing; it is never kept. */
        @JvmField
        val EMPTY: Subscription = object : Subscription {
            override fun close() {}
        }
    }
}
