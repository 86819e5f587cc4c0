package com.chartboost.heliumsdk.impl;

/** Handles the actions of a Div view; handed around by the component graph. */
public interface DivActionHandler {
}
