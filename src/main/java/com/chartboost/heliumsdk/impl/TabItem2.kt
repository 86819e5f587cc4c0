/*
 * JSON model whose four fields map to one-letter keys through Gson's SerializedName, with value
 * equality and hashing over all four fields.
 */
package com.chartboost.heliumsdk.impl

import com.google.gson.annotations.SerializedName as JsonName

class TabItem2 {

    @JsonName("t")
    val type: Int = -1

    @JsonName("n")
    private val name: String? = null

    @JsonName("a")
    val audit: Int = 0

    @JsonName("v")
    private val vest: Int = 0


    /**
     * Private fields name and vest count too, so items equal in type and audit still differ when
     * either of those differs.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is TabItem2) return false
        val iii : TabItem2 = other as TabItem2
        if (type != iii.type) return false
        if (name != iii.name) return false
        if (audit != iii.audit) return false
        return vest == iii.vest
    }

    override fun hashCode(): Int {

        // Folds the fields in the order equals checks them, using multiplier 31; type 1, null
        // name, audit 2 and vest 3 give 29856.
        var hash = type
        hash = hash * 31 + (name?.hashCode() ?: 0)
        hash = hash * 31 + audit
        hash = hash * 31 + vest
        return hash
    }

    override fun toString(): String {
        // Produces text like TabItem(type=1, name=null, audit=2, vest=3).
        val sb = StringBuilder("TabItem(type=").append(type)
        sb.append(", name=").append(name)
        sb.append(", audit=").append(audit)
        sb.append(", vest=").append(vest)
        sb.append(')')
        return sb.toString()
    }
}
