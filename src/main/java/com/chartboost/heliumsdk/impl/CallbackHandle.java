package com.chartboost.heliumsdk.impl;

/** A registered callback, as its registrar keeps it. */
public interface CallbackHandle {
}
