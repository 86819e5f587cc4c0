/*
 * Names the moment a scope lookup happens; only one phase is defined.
 */
package com.chartboost.heliumsdk.impl;

/** When a name is looked up in a scope. */
public enum LookupPhase {
    WHEN_GET_ALL_DESCRIPTORS
}
