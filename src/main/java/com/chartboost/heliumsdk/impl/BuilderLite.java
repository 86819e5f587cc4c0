/*
 * Holds one empty nested interface, OrBuilderBase, used only as a type.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the builder type that some message builders give back from their merge methods. */
public interface BuilderLite {

    interface OrBuilderBase {
    }
}
