package com.chartboost.heliumsdk.impl

interface ValidatedValue<T> {
    fun validate(value: Any): Boolean

    fun getValue():T

    companion object ValidatedValueFactory{
        // Holds a fixed default value and delegates validation to the given predicate.
        fun<T : Any> create(default: T,validator: (Any)-> Boolean): ValidatedValue<T> {
            return object:ValidatedValue<T>{
                override fun validate(value: Any) = validator(value)
                /**
                 * Always returns the creation default, since validate checks its argument without
                 * storing it.
                 */
                override fun getValue():T = default
            }

        }
    }
}
