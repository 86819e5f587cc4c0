package com.chartboost.heliumsdk.impl;

/** Hears how a show went. */
public interface AdShowCallback {
}
