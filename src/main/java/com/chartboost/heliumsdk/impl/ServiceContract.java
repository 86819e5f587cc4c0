/*
 * Extends LifecycleService, so one object can be registered and found under both interfaces.
 */
package com.chartboost.heliumsdk.impl;

/** The start-up module DRouter hands out for ServiceInitializer: a named {@link BaseModel2}, the one ServiceRegistry looks up as LifecycleService. */
public interface ServiceContract extends LifecycleService {
    String getName();

    String getTag();
}
