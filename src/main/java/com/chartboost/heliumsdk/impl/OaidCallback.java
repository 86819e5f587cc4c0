package com.chartboost.heliumsdk.impl;

/** Keeps the OAID a source reads for DeviceInfo; on failure it stays empty. */
public final class OaidCallback implements OaidListener {
    @Override
    public void onSuccess(String oaid) {
        DeviceIdCache.oaid = oaid == null ? "" : oaid;
    }

    @Override
    public void onError(Exception e) {
    }
}
