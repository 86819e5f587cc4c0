package com.chartboost.heliumsdk.impl;

/** The options a u30078iQ80I10u30070 decoder is given. */
public final class DecodeOptions {
}
