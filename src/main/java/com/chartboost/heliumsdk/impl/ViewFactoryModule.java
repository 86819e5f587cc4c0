package com.chartboost.heliumsdk.impl;

/** Handed to the activity graph by ActivityModule. */
public final class ViewFactoryModule {
}
