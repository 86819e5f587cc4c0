package com.chartboost.heliumsdk.impl;

/** A value that is written into text by its toString(). */
public interface TextHolder {
}
