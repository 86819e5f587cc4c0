package com.chartboost.heliumsdk.impl;

/** A tree node that contains other nodes. */
public interface NodeContainer {
}
