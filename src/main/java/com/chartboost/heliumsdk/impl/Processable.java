package com.chartboost.heliumsdk.impl;

/** What the ad manager's processors work on. */
public interface Processable {
}
