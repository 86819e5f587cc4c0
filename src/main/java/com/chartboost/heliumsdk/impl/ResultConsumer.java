package com.chartboost.heliumsdk.impl;

import androidx.core.util.Consumer;

/** Takes a result (a consent answer). */
public interface ResultConsumer extends Consumer<Object> {
}
