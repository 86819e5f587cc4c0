package com.chartboost.heliumsdk.impl;

/** Whether a type may hold null, as a nullability annotation declares it. */
public enum Nullability {
    NULLABLE,
    NOT_NULL
}
