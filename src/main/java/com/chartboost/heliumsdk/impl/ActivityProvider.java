/*
 * Lets code reach an activity without holding one, asking for it each time it is needed.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;

public interface ActivityProvider {
    Activity getActivity();
}
