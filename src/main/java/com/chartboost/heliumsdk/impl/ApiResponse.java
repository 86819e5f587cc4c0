/*
 * An immutable response. Its four success and error checks all compare the same code field with 1,
 * so they always agree, and getStatus is another name for getCode. extra and detail have no
 * getters and are left out of toString.
 */
package com.chartboost.heliumsdk.impl;

/**
 * A response of the app's HTTP API: a status code (1 is success), a message and the data; the two
 * other values of the answer are kept as read.
 */
public final class ApiResponse<T> {
    private final int code;
    private final String message;
    private final T data;
    private final Object extra;
    private final Object detail;

    public ApiResponse(int code, String message, T data, Object extra, Object detail) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.extra = extra;
        this.detail = detail;
    }

    /** As Kotlin's default-argument constructor: each bit of {@code mask} leaves one value unset. */
    public ApiResponse(int code, String message, T data, Object extra, Object detail, int mask) {
        // Each set bit replaces one argument with its default: 1 sets code to 0, while 2, 4, 8 and
        // 16 set message, data, extra and detail to null. For example, mask 6 keeps code, extra
        // and detail and nulls message and data.
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : data,
                (mask & 8) != 0 ? null : extra, (mask & 16) != 0 ? null : detail);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return code;
    }

    public T getData() {
        return data;
    }

    /** Whether the answer is not a success (code 1). */
    public boolean isError() {
        return code != 1;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    public boolean isSuccessful() {
        return code == 1;
    }

    public boolean isInvalid() {
        return code != 1;
    }

    @Override
    public String toString() {
        return "ApiResponse(code=" + code + ", message=" + message + ", data=" + data + ")";
    }
}
