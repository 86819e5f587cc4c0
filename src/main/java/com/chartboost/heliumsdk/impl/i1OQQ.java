/*
 * Implementations receive an Activity through their single method OIiiIQ1〇I.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;

/** A registered ad service that the action screen hands itself to (its "ad handler" cell). */
public interface i1OQQ {
    void OIiiIQ1〇I(Activity activity);
}
