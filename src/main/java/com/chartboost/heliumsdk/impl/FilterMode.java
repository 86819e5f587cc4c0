/*
 * Two constants, ALL with ordinal 0 and CLASSIFIERS with ordinal 1.
 */
package com.chartboost.heliumsdk.impl;

/** Which kinds of declarations a scope is asked for. */
public enum FilterMode {
    ALL, CLASSIFIERS
}
