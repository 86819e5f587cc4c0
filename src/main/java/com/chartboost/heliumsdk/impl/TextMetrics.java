package com.chartboost.heliumsdk.impl;

/** The load statistics the ad unit queues keep (nothing that is brought back reads them yet). */
public final class TextMetrics {
}
