package com.chartboost.heliumsdk.impl;

/** The places a default nullability qualifier applies to. */
public enum QualifierApplicabilityType {
}
