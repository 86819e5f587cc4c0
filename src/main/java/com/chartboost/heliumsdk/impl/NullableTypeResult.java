/*
 * Pairs a nullability qualifier with a flag that marks it as warning-only, in an immutable value.
 * Copies are made through a bitmask that picks which fields come from the original. Equality,
 * hashing and the text form all use both fields.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;

public final class NullableTypeResult {
    public final Nullability qualifier;
    public final boolean isForWarningOnly;

    public NullableTypeResult(Nullability qualifier, boolean isForWarningOnly) {
        Preconditions.checkNotNullParameter(qualifier, "qualifier");
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    /**
     * Each set bit keeps the original's field and ignores the matching argument: bit 1 keeps
     * qualifier and bit 2 keeps isForWarningOnly. So mask 3 yields a copy equal to original, and
     * mask 0 uses both arguments.
     */
    public static NullableTypeResult copy(NullableTypeResult original, Nullability qualifier, boolean isForWarningOnly, int mask) {
        if ((mask & 1) != 0) {
            qualifier = original.qualifier;
        }

        if ((mask & 2) != 0) {
            isForWarningOnly = original.isForWarningOnly;
        }

        // Even when neither field is taken from it, original must not be null.
        Objects.requireNonNull(original);
        Preconditions.checkNotNullParameter(qualifier, "qualifier");
        return new NullableTypeResult(qualifier, isForWarningOnly);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NullableTypeResult)) {
            return false;
        } else {
            NullableTypeResult other = (NullableTypeResult) obj;
            if (this.qualifier != other.qualifier) {
                return false;
            } else {
                return this.isForWarningOnly == other.isForWarningOnly;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is the qualifier hash times 31, plus 1 when the flag is set and 0 otherwise.
        int result = this.qualifier.hashCode();
        result *= 31;
        int flag;

        flag = isForWarningOnly ? 1 : 0;

        return result + flag;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.newBuilderFrom("NullabilityQualifierWithMigrationStatus(qualifier=").append(qualifier).append(", isForWarningOnly=");
        boolean flag = isForWarningOnly;
        return StringConcat.appendBoolCharReturn(builder, flag, ')');
    }
}
