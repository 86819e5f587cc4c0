/*
 * Wraps an EnumMap from QualifierApplicabilityType to JavaDefaultQualifiers after rejecting null.
 */
package com.chartboost.heliumsdk.impl;

import java.util.EnumMap;

public final class QualifierMap {
    
    public final EnumMap<QualifierApplicabilityType, JavaDefaultQualifiers> qualifiers;

    public QualifierMap(EnumMap<QualifierApplicabilityType, JavaDefaultQualifiers> defaultQualifiers) {
        Preconditions.checkNotNull(defaultQualifiers, "defaultQualifiers");
        // The caller's map is stored by reference, so later changes the caller makes show through
        // qualifiers.
        qualifiers = defaultQualifiers;
    }
}
