package com.chartboost.heliumsdk.impl;

public final class ClassDescriptorChecks {
    public static final boolean isFinalNonEnum(ClassDescriptor classDescriptor) {
        Preconditions.checkParameter(classDescriptor, "<this>");
        return classDescriptor.getModality() == Modality.FINAL && classDescriptor.getKind() != ClassKind.ENUM_CLASS;
    }
}
