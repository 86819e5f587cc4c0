package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;

public interface TranscoderFactory<Z> {
    AnimationLoader<Z> buildResource(DataSource dataSource, boolean autoFlush);
}
