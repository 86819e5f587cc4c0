package com.chartboost.heliumsdk.impl;

/** Ad formats the ad configuration is read for. */
public enum OIu3007QI8I {
    I088IQi0O,
    ii0〇Q0Q0
}
