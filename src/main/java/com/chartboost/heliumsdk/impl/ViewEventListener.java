package com.chartboost.heliumsdk.impl;

/** Listens to the events of the views a screen shows; handed around by the component graph. */
public interface ViewEventListener {
}
