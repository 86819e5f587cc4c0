/*
 * Has no setters, so a missing id reads as null and a missing timeout as 0.
 */
package com.chartboost.heliumsdk.impl;

/** A session entry of the remote config (read with Gson): its id and its timeout (elapsed-realtime ms). */
public final class SessionRecord {
    private String id;
    private long timeout;

    public String getId() {
        return id;
    }

    public long getTimeout() {
        return timeout;
    }
}
