/*
 * Wraps Glide's Preconditions in static methods that pass their arguments straight through and
 * return what Glide returns, so a failed check throws from Glide itself.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

import java.util.Collection;

/** Argument and state checks of the image code, handing on to Glide's Preconditions. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /**
     * Throws IllegalArgumentException carrying the message when expression is false, and does
     * nothing otherwise.
     */
    public static void checkArgument(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    /**
     * Goes through checkArgument as well, so a false expression also throws
     * IllegalArgumentException.
     */
    public static void check(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    public static <T> T checkNotNull(@Nullable T arg) {
        return Preconditions.checkNotNull(arg);
    }

    public static <T> T checkNotNull(@Nullable T arg, String message) {
        return Preconditions.checkNotNull(arg, message);
    }

    /**
     * Behaves like the one-argument checkNotNull: it returns arg, or throws NullPointerException
     * when arg is null.
     */
    public static <T> T requireNonNull(@Nullable T arg) {
        return Preconditions.checkNotNull(arg);
    }

    /**
     * Returns the string, or throws IllegalArgumentException when it is null or has length zero.
     */
    public static String checkNotEmpty(@Nullable String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static <T extends Collection<Y>, Y> T checkNotEmpty(T collection) {
        return Preconditions.checkNotEmpty(collection);
    }
}
