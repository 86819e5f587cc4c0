/*
 * A Fragment that holds one result callback for whoever opened it to set and read back; the
 * callback is null until setCallback runs, and a later set replaces it.
 */
package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.Fragment;

/** The fragment a feature card opens; it keeps the card's result callback. */
public class CleanupFragment extends Fragment {
    private ResultCallback<Fragment, Boolean, Boolean> callback;

    public ResultCallback<Fragment, Boolean, Boolean> getCallback() {
        return callback;
    }

    public void setCallback(ResultCallback<Fragment, Boolean, Boolean> callback) {
        this.callback = callback;
    }
}
