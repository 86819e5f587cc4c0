package com.chartboost.heliumsdk.impl;

import androidx.core.util.Consumer;

/** Takes each value a result source emits. */
public interface ValueConsumer extends Consumer<Object> {
}
