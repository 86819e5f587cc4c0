package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope handed out by its context alone (a screen's lifecycle scope, an ad pool's scope). */
public interface LaunchScope extends CoroutineScope {
}
