/*
 * Lists two modality values, FINAL and ABSTRACT.
 */
package com.chartboost.heliumsdk.impl;

/** Whether a class or member can be overridden. */
public enum Modality {
    FINAL,
    ABSTRACT
}
