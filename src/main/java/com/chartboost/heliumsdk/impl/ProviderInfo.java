package com.chartboost.heliumsdk.impl;

/** The settings of the network kind (NetworkKind.getSettings): a kind of content of the fetched config. */
public abstract class ProviderInfo extends AdapterInfo {
}
