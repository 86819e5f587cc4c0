/*
 * One shared empty set, exposed as a static field through @JvmField; the class has no instances.
 */
package com.chartboost.heliumsdk.impl

/** The shared empty set under the name its callers read it by: Kotlin's own empty set. */
class EmptySets private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Set<Nothing> = emptySet()
    }
}
