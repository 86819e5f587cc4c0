/*
 * Always reports the source as unsupported and fails every fetch with an OaidEmptyException; the
 * context is not kept.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** Emui OAID source: the vendor's id service can't be reached here, so the OAID reads as absent. */
public final class EmuiOaidSource implements OaidSource {
    public EmuiOaidSource(Context context) {
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void fetch(OaidListener listener) {
        // The listener is called on the caller's thread before fetch returns.
        listener.onError(new OaidEmptyException("OAID service unavailable"));
    }
}
