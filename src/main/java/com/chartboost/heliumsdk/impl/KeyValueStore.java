/*
 * Contract for storing and reading string values by key, with every method marked callable from
 * any thread. The two getters may return null.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface KeyValueStore {

    @AnyThread
    void putString(@NonNull String key, @NonNull String value);

    @AnyThread
    void putStrings(@NonNull String key, @NonNull String value, @NonNull String secondValue);

    @Nullable
    @AnyThread
    String getString(@NonNull String key);

    @Nullable
    @AnyThread
    String getStringOrDefault(@NonNull String key, @NonNull String defaultValue);

}
