/*
 * Mutable set base whose size is not stored but recomputed by calling computeSize on every read.
 */
package com.chartboost.heliumsdk.impl

import kotlin.jvm.internal.markers.KMutableSet as MutableSetMarker
import java.util.AbstractSet

abstract class SizedAbstractSet<E> : AbstractSet<E>(), MutableSetMarker {
    abstract fun computeSize(): Int

    final override val size: Int
        get() = computeSize()
}
