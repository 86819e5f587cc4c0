/*
 * Holds a default nullability setting as an immutable value made of a nullability result, the
 * kinds of places it applies to, and a definitely-not-null flag. The secondary constructor can
 * work out the flag from the nullability and then hands off to the main constructor, which
 * null-checks both references. equals, hashCode and toString all read the same three fields, so
 * instances built from equal parts compare and hash alike.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public final class JavaDefaultQualifiers {
    public final boolean definitelyNotNull;

    public final NullableTypeResult nullabilityQualifier;

    public final Collection<QualifierApplicabilityType> qualifierApplicabilityTypes;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaDefaultQualifiers)) {
            return false;
        }
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) other;
        // Any differing field returns false; the two collections are compared with their own
        // equals, so the concrete collection type decides whether element order matters.
        if (!Intrinsics.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) || !Intrinsics.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) || this.definitelyNotNull != javaDefaultQualifiers.definitelyNotNull) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier combine: with field hashes 5 and 7 and the flag true, the result
        // is (5*31+7)*31+1 = 5023.
        int hashCode = ((this.nullabilityQualifier.hashCode() * 31) + this.qualifierApplicabilityTypes.hashCode()) * 31;
        boolean z = this.definitelyNotNull;
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        return hashCode + i;
    }

    public String toString() {
        return StringBuildHelper.appendAndBuild(StringBuildHelper.newBuilderFrom("JavaDefaultQualifiers(nullabilityQualifier=").append(this.nullabilityQualifier).append(", qualifierApplicabilityTypes=").append(this.qualifierApplicabilityTypes).append(", definitelyNotNull="), this.definitelyNotNull, ')');
    }

    public JavaDefaultQualifiers(NullableTypeResult nullableTypeResult, Collection<? extends QualifierApplicabilityType> collection, boolean z) {
        Intrinsics.checkNotNullParameter(nullableTypeResult, "nullabilityQualifier");
        Intrinsics.checkNotNullParameter(collection, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullableTypeResult;
        // Keeps the caller's collection reference, so later changes to that collection show up in
        // equals and hashCode.
        this.qualifierApplicabilityTypes = (Collection<QualifierApplicabilityType>) collection;
        this.definitelyNotNull = z;
    }

    // When bit 4 of the mask is set, definitelyNotNull is derived from the qualifier's nullability.
    public JavaDefaultQualifiers(NullableTypeResult nullableTypeResult, Collection collection, boolean z, int i) {
        // Mask 4 with a NOT_NULL qualifier gives true whatever z is; mask 0 passes z through
        // unchanged.
        this(nullableTypeResult, collection, (i & 4) != 0 ? nullableTypeResult.qualifier == Nullability.NOT_NULL : z);
    }
}
