package com.chartboost.heliumsdk.impl;

/** Takes each value a result source emits. */
public interface ValueConsumer extends Consumer<Object> {
}
