/*
 * Two-value enum; HomeOptions starts with I0i10 and its setter replaces it.
 */
package com.chartboost.heliumsdk.impl;

/** Mode of the home screen's options: on or off. */
public enum HomeOptionMode {
    Qi0I1〇i11,
    I0i10
}
