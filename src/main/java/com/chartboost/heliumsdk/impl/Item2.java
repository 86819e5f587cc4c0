package com.chartboost.heliumsdk.impl;

/** A type parameter, written into text by its toString(). */
public interface Item2 {
}
