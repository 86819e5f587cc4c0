package com.chartboost.heliumsdk.impl

object SubscriptionUtils {

    /**
     * Closes every subscription of the specified holder and then clears its list.
     *
     * @param holder the holder containing the subscriptions to clear
     */
    @JvmStatic
    fun clearSubscriptions(holder: SubscriptionHolder) {
        // Closes every subscription before clearing, so none is dropped unclosed.
        holder.subscriptions.forEach { it.close() }
        holder.subscriptions.clear()
    }

    @JvmStatic
    fun dispose(holder: SubscriptionHolder) {
        holder.clearSubscriptions()
    }

    /**
     * Adds a subscription to the specified holder, ensuring that empty subscriptions are not added.
     *
     * @param holder the holder to add the subscription to
     * @param subscription the subscription to be added
     */
    @JvmStatic
    fun addSubscription(holder: SubscriptionHolder, subscription: Subscription) {
        // This is an identity check against the shared EMPTY instance, so other subscriptions that
        // are empty but distinct objects are still added.
        if (subscription !== Subscription.EMPTY) {
            holder.subscriptions.add(subscription)
        }
    }
}
