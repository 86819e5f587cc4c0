/*
 * Three page content kinds, each carrying the fixed string that getType returns; for example,
 * FRAGMENT_LIST gives "fragment_list".
 */
package com.chartboost.heliumsdk.impl;

/** The kinds of content a page can show, each with its type name. */
public enum PermissionType {
    DEFAULT("default"),
    FRAGMENT("fragment"),
    FRAGMENT_LIST("fragment_list");

    private final String type;

    PermissionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
