package com.chartboost.heliumsdk.impl;

/** The first of the two values ComponentHolder keeps (HeliumAdManager2 hands it out). */
public final class HeaderCache {
}
