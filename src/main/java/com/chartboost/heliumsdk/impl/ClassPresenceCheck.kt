package com.chartboost.heliumsdk.impl

/** The class presence checker. */
internal class ClassPresenceCheck private constructor() {

    companion object {
        /** Returns true if the class named by the encoded string can be loaded. */
        @JvmStatic
        fun isPresent(): Boolean {
            return try {
                Class.forName(StringDecoder2.decode(byteArrayOf(), 158))
                true
            } catch (ignored: Throwable) {
                false
            }
        }
    }
}
