/*
 * A two-step lookup: getType gives the Constructor, whose getClassifier gives the
 * ConfigurableSource2 behind the type.
 */
package com.chartboost.heliumsdk.impl;

/** A type, written into text by its toString(); its constructor tells its classifier. */
public interface Item2 {
    Constructor getType();

    /** What the type is made from. */
    interface Constructor {
        ConfigurableSource2 getClassifier();
    }
}
