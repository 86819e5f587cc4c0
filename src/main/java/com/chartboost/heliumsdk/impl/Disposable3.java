package com.chartboost.heliumsdk.impl;

/** A disposable an observer gives up when its owner is destroyed. */
public interface Disposable3 extends Disposable {
}
