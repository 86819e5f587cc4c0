// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdFormat: the ad network is not rebuilt here.
package com.applovin.mediation;

/** An ad format and its label. */
public class MaxAdFormat {
    private final String label;

    public MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
