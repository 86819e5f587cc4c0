package com.chartboost.heliumsdk.impl;

/** The listener a load is started with; told when its ad has loaded. */
public interface AdLoadListener extends AdStateListener {
}
