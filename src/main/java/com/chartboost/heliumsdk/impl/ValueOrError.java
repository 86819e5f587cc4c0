/*
 * Holds either a value or a Throwable, and each constructor sets the other field to null. equals
 * treats two instances as equal when this value is non-null and equals the other's value, or when
 * both errors are non-null and have the same toString text. Two instances whose value and error
 * are both null are unequal unless they are the same object.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ValueOrError<V> {
    @Nullable
    public final V value;
    @Nullable
    public final Throwable error;

    public ValueOrError(V value) {
        this.value = value;
        this.error = null;
    }

    public ValueOrError(Throwable th) {
        this.error = th;
        this.value = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueOrError)) {
            return false;
        }
        ValueOrError valueOrError = (ValueOrError) obj;
        V v = this.value;
        if (v != null && v.equals(valueOrError.value)) {
            return true;
        }
        Throwable th = this.error;
        if (th == null || valueOrError.error == null) {
            return false;
        }
        return th.toString().equals(valueOrError.error.toString());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
