/*
 * Base for service-interface methods: subclasses turn the call's arguments into a result, which
 * may be null.
 */
package com.chartboost.heliumsdk.impl;

import javax.annotation.Nullable;

/** One method of an HTTP service interface: invoking it with the method's arguments gives its result (ApiServiceMethod). */
public abstract class ServiceMethodBase<T> {
    @Nullable
    public abstract T invoke(Object[] args);
}
