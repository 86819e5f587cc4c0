/*
 * All fields are mutable, with defaults of 0 for placement, null for requestId and sources, and
 * empty for label.
 */
package com.chartboost.heliumsdk.impl

/** One request of a slot's answer (AdResponse.request): its placement code, request settings, bid sources and label. */
class AdRequest4 {
    var placement = 0
    var requestId: RequestTimeouts? = null
    var sources: BidSourceList? = null
    var label = ""
}
