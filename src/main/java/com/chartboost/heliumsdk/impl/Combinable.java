package com.chartboost.heliumsdk.impl;

import kotlin.reflect.KClass;

/**
 * Base for values that are combined with other values of the same type.
 *
 * @param <T> the subclass itself, like `class A extends Combinable<A>`
 */
public abstract class Combinable<T extends Combinable<T>> {
    public abstract T reduce(T other);

    public abstract T mergeWith(T other);

    public abstract KClass<? extends T> getKotlinClass();
}
