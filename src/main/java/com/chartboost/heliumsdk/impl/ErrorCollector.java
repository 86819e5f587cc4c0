package com.chartboost.heliumsdk.impl;

/** Collects the errors of one activity's views. */
public final class ErrorCollector implements DivErrorCollectors {
}
