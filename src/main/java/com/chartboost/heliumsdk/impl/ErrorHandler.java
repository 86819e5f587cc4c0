/*
 * Error callback with overloads that take an Exception with or without the related URL, plus a
 * START constant set to 0 by createStart.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

public interface ErrorHandler {
    void onError(@NonNull Exception e, @NonNull String url);
    void onError(@NonNull Exception e);

    int START = createStart();

    static int createStart() {
        return 0;
    }
}
