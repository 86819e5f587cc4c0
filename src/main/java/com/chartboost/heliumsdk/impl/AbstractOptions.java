/*
 * Lets code that handles any kind of content read its limit without knowing which options subclass
 * holds it.
 */
package com.chartboost.heliumsdk.impl;

/** Options of a kind of content in the fetched config: at least how many it shows. */
public abstract class AbstractOptions {
    public abstract int getLimit();
}
