package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;

public interface TranscoderFactory<Z> {
    /**
     * The transition for a resource from the given source. Spelled buildResource by its callers,
     * build (TransitionOptions) or getOrLoadAnimation (AnimationProvider) by its implementations:
     * each hands on to the next, and each implementation overrides one of them.
     */
    default AnimationLoader<Z> buildResource(DataSource dataSource, boolean autoFlush) {
        return build(dataSource, autoFlush);
    }

    default AnimationLoader<Z> build(DataSource dataSource, boolean isFirstResource) {
        return getOrLoadAnimation(dataSource, isFirstResource);
    }

    default AnimationLoader<Z> getOrLoadAnimation(DataSource dataSource, boolean transformed) {
        return buildResource(dataSource, transformed);
    }
}
