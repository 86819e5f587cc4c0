/*
 * Mutable holder for a request's creatives; entries starts as an empty list.
 */
package com.chartboost.heliumsdk.impl

/** The bid sources of a request (AdRequest4.sources): one creative each. */
class BidSourceList {
    var entries: List<AdCreative> = emptyList()
}
