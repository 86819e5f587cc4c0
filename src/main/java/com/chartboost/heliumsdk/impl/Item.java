/*
 * Two accessors only; each implementation decides what index and name it reports.
 */
package com.chartboost.heliumsdk.impl;

/** A type parameter, as a type system describes it: its place in its owner's list and its name. */
public interface Item {
    int getIndex();

    Name getName();
}
