package com.chartboost.heliumsdk.impl;

/** One format's ad configuration: its value. */
public final class I0Iu3007u3007111i101 {
    private final String value;

    public I0Iu3007u3007111i101(String value) {
        this.value = value;
    }

    public String 〇0iQ0〇I0QQ0() {
        return value;
    }
}
