/*
 * Produces a new empty TreeMap, ordered by the keys' natural order, on each construct call.
 */
package com.chartboost.heliumsdk.impl;

import java.util.TreeMap;

public class SortedMapFactory implements InstanceConstructor {

    public SortedMapFactory(ConstructorProvider configFactory) {
    }

    @Override
    public Object construct() {
        return new TreeMap<>();
    }
}
