/*
 * Immutable pair of a lower and an upper value of one type, with value equality. Two instances are
 * equal when both ends match through Preconditions.areEqual, and the hash code mixes both ends.
 */
package com.chartboost.heliumsdk.impl;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T lower2, T upper2) {
        this.lower = lower2;
        this.upper = upper2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        if (!Preconditions.areEqual(this.lower, approximationBounds.lower) || !Preconditions.areEqual(this.upper, approximationBounds.upper)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T t = this.lower;
        int i = 0;
        // The hash is 31 * hash(lower) + hash(upper), with a null end counting as 0. For example,
        // lower hash 2 and upper hash 5 give 67.
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        T t2 = this.upper;
        if (t2 != null) {
            i = t2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Builds text such as ApproximationBounds(lower=a, upper=b), with the closing parenthesis
        // appended as a char.
        return MessageFormatter.appendObjectChar(MessageFormatter.newBuilderFrom("ApproximationBounds(lower=").append(this.lower)
                .append(", upper="), this.upper, ')');
    }
}
