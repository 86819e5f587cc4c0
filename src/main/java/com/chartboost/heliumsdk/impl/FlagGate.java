package com.chartboost.heliumsdk.impl;

/** The gate FlagGateFactory provides (a BooleanValue). */
public interface FlagGate {
}
