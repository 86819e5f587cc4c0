package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.request.Request;

/**
 * An image request (QQ0u30078 is the tracker that starts, pauses and clears them): Glide's Request,
 * with the coded spellings of begin, isComplete and isCleared.
 */
public interface i8O8I18QQ extends Request {
    default void ii0〇Q0Q0() {
        begin();
    }

    default boolean i1IIOQQi81Q() {
        return isComplete();
    }

    default boolean Q00Q〇〇1O() {
        return isCleared();
    }
}
