/*
 * Wraps a firm id as a NetworkInfo name; resolvePrecision strips trailing zeros first, so 1.250
 * gives 2 and 100.0 gives 0.
 */
package com.chartboost.heliumsdk.impl

import java.math.BigDecimal

/** Describes a mediated network by its firm id. */
object NetworkInfoFactory {
    class NetworkInfo(val networkName: String) {
        /** The number of decimal places the network's unit price carries. */
        fun resolvePrecision(unitPrice: Double): Int =
            maxOf(0, BigDecimal.valueOf(unitPrice).stripTrailingZeros().scale())
    }

    fun create(networkFirmId: String): NetworkInfo = NetworkInfo(networkFirmId)
}
