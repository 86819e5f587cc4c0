package com.chartboost.heliumsdk.impl;

/** A disposable tied to something else's life (a lifecycle, a subscription). */
public interface Disposable2 extends Disposable {
}
