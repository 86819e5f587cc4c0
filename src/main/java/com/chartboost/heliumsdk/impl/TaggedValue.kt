/*
 * Pairs an integer code with a text label; code 0 with an empty label counts as empty.
 */
package com.chartboost.heliumsdk.impl

import com.w.d.StringLoader

data class TaggedValue (
    val code: Int,
    val label: String
) {
    val isEmpty get() =
        this == EMPTY
                || (code == 0 && label.isEmpty())
    /**
     * Joins two decoded pieces with code and label, closing with ')'.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringLoader.decode(byteArrayOf(), 64))
            .append(code)
            .append(StringLoader.decode(byteArrayOf(), 94))
            .append(label)
            .append(')')
            .toString()
    }

    companion object {
        /**
         * Shared empty value, for which isEmpty is true.
         */
        val EMPTY = TaggedValue(0, "")
    }
}
