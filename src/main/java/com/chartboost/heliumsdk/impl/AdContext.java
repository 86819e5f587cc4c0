package com.chartboost.heliumsdk.impl;

/** A loaded ad as the placement engine hands it on. */
public class AdContext {
}
