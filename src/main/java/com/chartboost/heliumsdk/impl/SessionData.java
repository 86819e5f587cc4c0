/*
 * Has no setters or constructor arguments, so its fields stay null and 0 unless they are set by
 * reflection.
 */
package com.chartboost.heliumsdk.impl;

/** The session part of an ad request's data, as the server sends it: its name, id and type. */
public class SessionData {
    private String name;
    private String id;
    private int type;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
