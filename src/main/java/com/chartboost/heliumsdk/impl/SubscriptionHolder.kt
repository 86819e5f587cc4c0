/*
 * Exposes a mutable subscription list and hands clearing to SubscriptionUtils.clearSubscriptions,
 * passing itself.
 */
package com.chartboost.heliumsdk.impl

/** Keeps the subscriptions an object has made, to close them together. */
interface SubscriptionHolder {
    val subscriptions: MutableList<Subscription>

    fun clearSubscriptions() = SubscriptionUtils.clearSubscriptions(this)
}
