package com.chartboost.heliumsdk.impl;

/** What the start screen shows while it waits for an answer (the terms dialog). */
public interface IOnStateListener {
}
