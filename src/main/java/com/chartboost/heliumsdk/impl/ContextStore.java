/*
 * Looks up a stored value by action key, returning it as Object.
 */
package com.chartboost.heliumsdk.impl;

/** Where view contexts are kept; a part of a ContextSupplier. */
public interface ContextStore {
    Object get(ActionKey key);
}
