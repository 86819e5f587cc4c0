/*
 * Reports itself as unsupported, and every fetch fails at once, on the caller's thread, with an
 * OaidEmptyException; the context it is given is not kept.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** Lenovo OAID source: the vendor's id service can't be reached here, so the OAID reads as absent. */
public final class LenovoOaidSource implements OaidSource {
    public LenovoOaidSource(Context context) {
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void fetch(OaidListener listener) {
        listener.onError(new OaidEmptyException("OAID service unavailable"));
    }
}
