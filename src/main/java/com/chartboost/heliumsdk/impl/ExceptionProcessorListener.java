package com.chartboost.heliumsdk.impl;

/** The listener ExceptionReporter2 hands to its exception processor. */
public class ExceptionProcessorListener {
}
