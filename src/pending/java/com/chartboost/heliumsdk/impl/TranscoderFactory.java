package com.chartboost.heliumsdk.impl;

public interface TranscoderFactory<Z> {
    AnimationLoader<Z> buildResource(DataSource dataSource, boolean autoFlush);
}
