/*
 * Base for mutable lists that must supply their own size and removeAt.
 */
package com.chartboost.heliumsdk.impl

import java.util.AbstractList

internal abstract class AbstractSizedList<E> : AbstractList<E>(), MutableList<E> {
    abstract override val size: Int

    abstract override fun removeAt(index: Int): E
}
