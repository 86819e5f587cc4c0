package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.flow.Flow;

/** A kotlinx Flow. */
public interface u30070i811<T> extends Flow<T> {
}
