/*
 * Supplies a view of type T when called, taking no arguments.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

/** Makes a view on demand (the view providers of the view creation context). */
public interface ViewFactory<T extends View> {
    T createView();
}
