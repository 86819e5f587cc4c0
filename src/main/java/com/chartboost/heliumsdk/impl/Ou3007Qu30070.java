package com.chartboost.heliumsdk.impl;

/** A DRouter service function that the generated table (ServiceLoader) registers services under; no code asks for it. */
public interface Ou3007Qu30070 {
}
