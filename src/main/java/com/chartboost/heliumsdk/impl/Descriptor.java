package com.chartboost.heliumsdk.impl;

/** Describes a declaration a titled item stands for. */
public interface Descriptor {
}
