/*
 * Implementations take the current Activity and return an i8OQOQu30071ii built for it.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;

/** A registered service that gives the action screen its factory for a screen. */
public interface u3007808iIOI8Qu3007 {
    i8OQOQu30071ii i8Qii8O0(Activity activity);
}
