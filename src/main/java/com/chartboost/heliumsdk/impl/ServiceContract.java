package com.chartboost.heliumsdk.impl;

/** The start-up module DRouter hands out for ServiceInitializer: a named {@link BaseModel2}. */
public interface ServiceContract extends BaseModel2 {
    String getName();

    String getTag();
}
