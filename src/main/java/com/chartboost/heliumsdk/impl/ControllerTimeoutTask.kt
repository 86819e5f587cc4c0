/*
 * Implements LoadListener by forwarding each callback to the controller it wraps, holding no state
 * of its own.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.launch

/**
 * Hears how an AdLoadController's load ended: a skipped load is reported, a received ad is stored
 * unless the load had already ended, a failure is reported to the controller's listener.
 */
class ControllerTimeoutTask(private val controller: AdLoadController) : LoadListener {
    override fun onLoadSkipped() = controller.notifyIfForeground()

    override fun onAdReceived(adContext: AdContext) {
        AdLoadController.`access$reportAdEvent`(controller, adContext)
        // The ad event is reported first. If tryUseCachedAd accepts the ad, saving is skipped.
        if (controller.tryUseCachedAd(adContext)) return
        // Saving runs as a coroutine in the controller's scope, so this callback returns before
        // the save finishes. Cancelling that scope drops a pending save.
        controller.scope.launch { controller.saveAd(adContext) }
    }

    override fun onLoadFailed(loadId: Int, reason: String) = controller.reportError(loadId, reason, true)
}
