/*
 * Defines one getter for an item's name, which may be null.
 */
package com.chartboost.heliumsdk.impl;

/** An item with a name (null when it has none). */
public interface NamedItem {
    String getName();
}
