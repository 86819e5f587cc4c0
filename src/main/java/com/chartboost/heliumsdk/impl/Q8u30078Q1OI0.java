package com.chartboost.heliumsdk.impl;

/** A DRouter service function that the generated table (ServiceLoader) registers services under; no code asks for it. */
public interface Q8u30078Q1OI0 {
}
