/*
 * Distinguishes interfaces from enum classes; only these two kinds exist.
 */
package com.chartboost.heliumsdk.impl;

/** What kind of class a class descriptor stands for. */
public enum ClassKind {
    INTERFACE,
    ENUM_CLASS
}
