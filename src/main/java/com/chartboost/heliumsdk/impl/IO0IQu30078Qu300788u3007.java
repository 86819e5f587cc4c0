package com.chartboost.heliumsdk.impl;

import java.util.function.Consumer;

/** A Consumer. */
public interface IO0IQu30078Qu300788u3007<T> extends Consumer<T> {
}
