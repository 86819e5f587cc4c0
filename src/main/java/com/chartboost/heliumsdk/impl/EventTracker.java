package com.chartboost.heliumsdk.impl;

/** A start-up module DRouter hands out; ServiceRegistry lists it for ModuleInitializer (no other member is called). */
public interface EventTracker extends BaseModel2 {
}
