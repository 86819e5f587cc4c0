/*
 * Turns a consent result into a line on the host's logger, written as consent true or consent
 * false.
 */
package com.chartboost.heliumsdk.impl;

/** Answer of a background consent request: logged on the start screen's view model. */
public final class CallbackAdapter {
    public final ConsentHost host;

    public CallbackAdapter(ConsentHost host) {
        this.host = host;
    }

    public void onResult(boolean granted) {
        host.getLogger().writer.write("", "consent " + granted, null);
    }
}
