/*
 * Models a load result as one of two final subclasses: Success, which carries the data, or Error,
 * which carries an int code and a nullable message. Callers build them through the shared
 * Companion instance and tell them apart by type.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.Nullable;

/** The outcome of a load: its data, or an error code and message. */
public abstract class BitmapResource<T> {
    public static final Companion Companion = new Companion();

    /**
     * The constructor is private, so Success and Error, nested here, are the only possible
     * subclasses.
     */
    private BitmapResource() {
    }

    public static final class Success<T> extends BitmapResource<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }
    }

    public static final class Error<T> extends BitmapResource<T> {
        public final int code;
        @Nullable
        public final String message;

        public Error(int code, @Nullable String message) {
            this.code = code;
            this.message = message;
        }

        /** Makes an error; a set first bit of {@code defaults} leaves the code at its default, 0. */
        public static <T> BitmapResource<T> create(Companion companion, int code, @Nullable String message, int defaults, @Nullable Object unused) {
            // Only bit 0 of defaults is read. With code 404, defaults 1 gives code 0 and defaults
            // 2 gives 404. The last argument is ignored.
            return companion.error((defaults & 1) != 0 ? 0 : code, message);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public <T> BitmapResource<T> success(T data) {
            return new Success<>(data);
        }

        public <T> BitmapResource<T> error(int code, @Nullable String message) {
            return new Error<>(code, message);
        }
    }
}
