/*
 * A mutable bean holding a name, an id and an int kind, each read and written through plain
 * getters and setters. Kind starts at 0 and the strings start at null.
 */
package com.chartboost.heliumsdk.impl;

/** An ad platform a slot may use: its name, id and kind. */
public final class PlatformInfo {
    private String name;
    private String id;
    private int kind;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
