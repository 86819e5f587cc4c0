/*
 * Adds only the abstract getMode; subclasses choose the value, and the limit comes from
 * AbstractOptions.
 */
package com.chartboost.heliumsdk.impl;

/** Options of a battery source: besides the limit (how many tries), its mode (1 = exclusive). */
public abstract class AdapterOptions extends AbstractOptions {
    public abstract int getMode();
}
