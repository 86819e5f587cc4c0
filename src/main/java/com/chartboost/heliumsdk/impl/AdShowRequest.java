/*
 * An AdRequest made for showing. The placement name goes to AdRequest, and attach moves the state
 * to SHOWING.
 */
package com.chartboost.heliumsdk.impl;

/** A request to show a loaded ad: attached once its container is there, then it shows. */
public class AdShowRequest extends AdRequest {
    public AdShowRequest(String placementName) {
        super(placementName);
    }

    /** The ad's view is in its container: the ad is showing. */
    public void attach() {
        setState(AdState.SHOWING);
    }
}
