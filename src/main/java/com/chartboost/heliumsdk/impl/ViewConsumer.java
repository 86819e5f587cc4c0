/*
 * Callback that receives a screen together with the view built for it.
 */
package com.chartboost.heliumsdk.impl;

/** Takes a screen and the view it made. */
public interface ViewConsumer<S, V> {
    void accept(S screen, V view);
}
