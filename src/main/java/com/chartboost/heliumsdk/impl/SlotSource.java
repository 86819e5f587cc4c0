/*
 * A holder with getters only: the network, id and kind fields keep the Java defaults, null and 0,
 * until something assigns them.
 */
package com.chartboost.heliumsdk.impl;

/** A source of a slot's ad (AdItem.sources): its network, the network's ad id, and its kind (1: the first format). */
public final class SlotSource {
    private String network;
    private String id;
    private int kind;

    public String getNetwork() {
        return network;
    }

    public String getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }
}
