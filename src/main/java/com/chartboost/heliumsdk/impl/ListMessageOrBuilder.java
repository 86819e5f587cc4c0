package com.chartboost.heliumsdk.impl;

/** What the app's protobuf-style messages and their builders have in common: a marker type. */
public interface ListMessageOrBuilder {
}
