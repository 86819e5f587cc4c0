/*
 * Marker interface with no methods, parameterised by a View subtype.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

public interface ViewTarget<T extends View> {

}
