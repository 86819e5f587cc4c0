package com.chartboost.heliumsdk.impl;

/** A list element kept in its raw (undecoded) form. */
public interface RawItem {
}
