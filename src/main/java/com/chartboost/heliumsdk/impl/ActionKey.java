package com.chartboost.heliumsdk.impl;

/** The key a view update's value is kept under in its view context's store. */
public final class ActionKey {
}
