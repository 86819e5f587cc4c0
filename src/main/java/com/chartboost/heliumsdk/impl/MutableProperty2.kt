package com.chartboost.heliumsdk.impl

import kotlin.reflect.KMutableProperty as Property
import kotlin.reflect.KProperty1 as Property2

/**
 * Interface representing a Mutable property (var) which has a getter and setter
 */
interface MutableProperty2<T, V> : Property2<T, V>, Property<V> {

    override val setter: Setter<T, V>

    interface Setter<T, V> : Property.Setter<V>, (T, V) -> Unit
}
