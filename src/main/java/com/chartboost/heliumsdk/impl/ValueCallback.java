package com.chartboost.heliumsdk.impl;

/** Hears a value once it is known. */
public interface ValueCallback<T> {
}
