/*
 * A mutable holder of one slot id, which is null until setSlotId is called.
 */
package com.chartboost.heliumsdk.impl;

/** A request about one ad slot, by its id. */
public final class SlotRequest {
    private String slotId;

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
}
