package com.chartboost.heliumsdk.impl;

/** Tracks the app session; a service the component graph hands out. */
public interface SessionTracker extends BaseModel2 {
}
