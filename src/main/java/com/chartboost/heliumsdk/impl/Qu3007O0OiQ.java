package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

/** Argument checks of the image code: hands on to Glide's Preconditions. */
public final class Qu3007O0OiQ {
    private Qu3007O0OiQ() {
    }

    @NonNull
    public static <T> T i8IQIO1(@Nullable T arg) {
        return Preconditions.checkNotNull(arg);
    }

    public static void 〇0iQ0〇I0QQ0(boolean expression, @NonNull String message) {
        Preconditions.checkArgument(expression, message);
    }
}
