package com.chartboost.heliumsdk.impl

import java.util.AbstractSet

abstract class SizedAbstractSet<E> : AbstractSet<E>(), MutableSetMarker {
    abstract fun computeSize(): Int

    final override val size: Int
        get() = computeSize()
}
