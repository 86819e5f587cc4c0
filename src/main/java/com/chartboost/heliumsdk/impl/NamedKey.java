/*
 * Holds only a name; T is never used at run time, and toString returns the name.
 */
package com.chartboost.heliumsdk.impl;

public final class NamedKey<T> {

    public final String name;

    public NamedKey(String str) {
        Preconditions.checkNotNullParameter(str, "name");
        name = str;
    }

    @Override
    public String toString() {
        return name;
    }
}
