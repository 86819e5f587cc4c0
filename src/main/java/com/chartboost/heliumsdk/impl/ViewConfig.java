package com.chartboost.heliumsdk.impl;

/** How a native ad view is to be laid out. */
public class ViewConfig {
}
