package com.chartboost.heliumsdk.impl;

/** The view info an ActivityComponent is built with. */
public final class ViewInfo {
}
