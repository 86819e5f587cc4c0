package com.chartboost.heliumsdk.impl;

/** The answer about a slot's ads. */
public final class AdResponse {
}
