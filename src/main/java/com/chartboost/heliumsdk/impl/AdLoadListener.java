/*
 * Adds an activity lookup to AdStateListener: implementers that need one override getActivity, and
 * the others inherit null.
 */
package com.chartboost.heliumsdk.impl;

/** The listener a load is started with; told when its ad has loaded. */
public interface AdLoadListener extends AdStateListener {
    /** The activity the load is for (none: null). */
    default android.app.Activity getActivity() {
        return null;
    }
}
