/*
 * Logs each attribution update from Adjust at info level under this class's simple name; a null
 * attribution logs as the text null.
 */
package com.chartboost.heliumsdk.impl

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener

/** Logs each attribution Adjust reports. */
class AttributionListener : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        MainDispatcherHolder.getLogTag().info(AttributionListener::class.java.simpleName, attribution.toString(), null)
    }
}
