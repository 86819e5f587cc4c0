package com.chartboost.heliumsdk.impl;

/** A DRouter service function that the generated table (ServiceLoader) registers services under; no code asks for it. */
public interface i8QOI0 {
}
