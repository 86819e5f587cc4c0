/*
 * Pairs an immutable ad unit id with a placement type; placementId and name both return the unit
 * id. parseList turns a JSON string into a list of placements.
 */
package com.chartboost.heliumsdk.impl

import org.json.JSONArray

/**
 * One ad placement of the [AdConfig]: the network's ad unit id and its kind
 * (1 interstitial, 2 rewarded video). Loads are counted under the unit id.
 */
class AdPlacement(val adUnitId: String, val placementType: Int) {

    val placementId: String
        get() = adUnitId

    val name: String
        get() = adUnitId

    override fun toString(): String = "AdPlacement($adUnitId, $placementType)"

    companion object {
        /** Reads a JSON array of {"adUnitId": ..., "placementType": ...}; null when [raw] is no such list. */
        fun parseList(raw: String?): List<AdPlacement>? {
            // Null or empty input gives null rather than an empty list, while "[]" gives an empty
            // list.
            if (raw.isNullOrEmpty()) return null
            return try {
                val array = JSONArray(raw)
                (0 until array.length()).map {
                    val item = array.getJSONObject(it)
                    // A missing key or a non-numeric placementType throws JSONException, which is
                    // caught below, so one bad entry makes the whole result null.
                    AdPlacement(item.getString("adUnitId"), item.getInt("placementType"))
                }
            } catch (e: org.json.JSONException) {
                null
            }
        }
    }
}
