/*
 * Subclasses must supply canonical(), returning some PredicateBase; nothing here fixes which one.
 */
package com.chartboost.heliumsdk.impl;

/** A predicate that can hand back its canonical instance. */
public abstract class PredicateBase {
    public abstract PredicateBase canonical();
}
