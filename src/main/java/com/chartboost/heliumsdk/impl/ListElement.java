package com.chartboost.heliumsdk.impl;

/** An element of a list an OpacityProvider is made from. */
public interface ListElement {
}
