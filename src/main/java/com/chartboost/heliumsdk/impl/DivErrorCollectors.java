package com.chartboost.heliumsdk.impl;

/** Collects the errors of Div views; handed around by the component graph. */
public interface DivErrorCollectors {
}
