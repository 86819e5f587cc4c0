package com.chartboost.heliumsdk.impl;

/** Receives the OAID a source reads, or why it could not. */
public interface OaidListener {
    void onSuccess(String oaid);

    void onError(Exception e);
}
