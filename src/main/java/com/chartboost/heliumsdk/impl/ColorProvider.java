package com.chartboost.heliumsdk.impl;

/** The colours an animatable shape is made with, as its factory's provider hands them in. */
public interface ColorProvider {
}
