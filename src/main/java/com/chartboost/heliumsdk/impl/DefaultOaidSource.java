/*
 * Reports itself as unsupported and answers every fetch at once by passing an OaidEmptyException
 * to the listener's onError; the listener gets no other call.
 */
package com.chartboost.heliumsdk.impl;

/** The last OAID source, for devices no vendor source supports: there is no OAID to read. */
public final class DefaultOaidSource implements OaidSource {
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void fetch(OaidListener listener) {
        listener.onError(new OaidEmptyException("OAID is not supported on this device"));
    }
}
