package com.chartboost.heliumsdk.impl;

/** Takes a result (a consent answer). */
public interface ResultConsumer extends Consumer<Object> {
}
