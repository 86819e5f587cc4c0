package com.chartboost.heliumsdk.impl;

/** Makes and keeps the lazily computed values of a type system. */
public interface StorageManager {
}
