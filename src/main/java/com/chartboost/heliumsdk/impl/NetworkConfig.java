package com.chartboost.heliumsdk.impl;

/** One ad network's entry of the settings' network list (read with Gson). */
public final class NetworkConfig {
}
