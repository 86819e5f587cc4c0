/*
 * Immutable pair of an integer resource id and a name, both set by the constructor and returned
 * unchanged by the getters.
 */
package com.chartboost.heliumsdk.impl;

/** A view named by a resource id and a name. */
public class ViewSpec {
    private final int resId;
    private final String name;

    public ViewSpec(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
