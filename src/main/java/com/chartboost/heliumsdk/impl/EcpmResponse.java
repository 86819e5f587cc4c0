package com.chartboost.heliumsdk.impl;

/** The answer about a slot's lowest allowed eCPM. */
public final class EcpmResponse {
}
