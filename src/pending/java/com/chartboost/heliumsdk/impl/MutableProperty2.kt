package com.chartboost.heliumsdk.impl

/**
 * Interface representing a Mutable property (var) which has a getter and setter
 */
interface MutableProperty2<T, V> : Property2<T, V>, Property<V> {

    val setter: Setter<T, V>

    interface Setter<T, V> : Property.Setter<V>, (T, V) -> Unit
}
