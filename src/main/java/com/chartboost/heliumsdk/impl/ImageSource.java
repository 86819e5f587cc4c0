package com.chartboost.heliumsdk.impl;

/** A source a BitmapDecoder decodes a bitmap from. */
public interface ImageSource {
}
