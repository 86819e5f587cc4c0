/*
 * Models one settings entry with type, key and label fixed at construction and mutable display
 * texts; the companion holds type codes 1 to 9.
 */
package com.chartboost.heliumsdk.impl

import com.w.d.StringLoader

/**
 * As a data class, equals, hashCode and copy ignore footer, color and selection.
 */
data class SettingsItem constructor(val type: Int, val key: String, val label: CharSequence, var hint: CharSequence, var summary: CharSequence, var description: CharSequence, var prefix: CharSequence, var suffix: CharSequence, var tooltip: CharSequence, var result: Boolean = true) {
    var footer: CharSequence = StringLoader.decode(byteArrayOf(), 176);
    var color: String = StringDecoder.decode(byteArrayOf(), 149);
    /**
     * Starts at -1, below any zero-based index.
     */
    var selection: Int = -1;


    companion object {
        const val TYPE_1 = 1;
        const val TYPE_2 = 2;
        const val TYPE_3 = 3;
        const val TYPE_4 = 4;
        const val TYPE_5 = 5;
        const val TYPE_6 = 6;
        const val TYPE_7 = 7;
        const val TYPE_8 = 8;
        const val TYPE_9 = 9;
    }
}
