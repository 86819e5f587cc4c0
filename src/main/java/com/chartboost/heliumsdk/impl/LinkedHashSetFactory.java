/*
 * Gives out a new empty LinkedHashSet, which keeps insertion order, on each construct call. The
 * constructor ignores its context.
 */
package com.chartboost.heliumsdk.impl;

import java.util.LinkedHashSet;

public class LinkedHashSetFactory implements ObjectFactory {
    public LinkedHashSetFactory(ComponentContext componentContext) {
    }

    @Override // com.chartboost.heliumsdk.impl.ObjectFactory
    public Object construct() {
        return new LinkedHashSet();
    }
}
