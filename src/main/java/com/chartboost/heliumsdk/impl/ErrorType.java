package com.chartboost.heliumsdk.impl;

import java.util.Arrays;

/** A type that could not be made, with the reason and what it was asked for. */
public final class ErrorType extends ClassifierType {
    public final ErrorCode code;
    public final String[] formatParams;

    private ErrorType(ErrorCode code, String[] formatParams) {
        this.code = code;
        this.formatParams = formatParams;
    }

    public static ErrorType createError(ErrorCode code, String... formatParams) {
        return new ErrorType(code, formatParams);
    }

    @Override
    public ClassifierType makeNullable(boolean nullable) {
        return this;
    }

    @Override
    public String toString() {
        return code + Arrays.toString(formatParams);
    }
}
