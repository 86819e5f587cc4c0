/*
 * False when there is no config or it lacks price info for the firm id.
 */
package com.chartboost.heliumsdk.impl

/** The mediated networks whose unit price the current [AdConfig] knows. */
object SupportedNetworks {
    fun isSupported(networkFirmId: Int): Boolean =
        MediationAdManager.getConfig()?.findPriceInfo(networkFirmId) != null
}
