// Stand-in for AnyThink (TopOn) SDK's com.anythink.core.api.ATAdInfo: the ad network is not rebuilt here.
package com.anythink.core.api;

/** What the stand-in network tells about the ad it filled for a placement. */
public class ATAdInfo {
    private final String topOnPlacementId;
    private final double ecpm;
    private final int networkFirmId;
    private final String showId;

    public ATAdInfo(String topOnPlacementId, double ecpm, int networkFirmId, String showId) {
        this.topOnPlacementId = topOnPlacementId;
        this.ecpm = ecpm;
        this.networkFirmId = networkFirmId;
        this.showId = showId;
    }

    public String getTopOnPlacementId() { return topOnPlacementId; }
    public double getEcpm() { return ecpm; }
    public int getNetworkFirmId() { return networkFirmId; }
    public String getShowId() { return showId; }
    /**
     * These give fixed values whatever the ad, where the real SDK reports each ad's own level,
     * format, network type and country.
     */
    public String getEcpmLevel() { return "1"; }
    public int getEcpmPrecision() { return 0; }
    public String getAdsourceId() { return String.valueOf(networkFirmId); }
    public String getTopOnAdFormat() { return ""; }
    public String getAdNetworkType() { return "Network"; }
    public String getCountry() { return ""; }
    public int getSegmentId() { return 0; }
    public boolean isHeaderBiddingAdsource() { return false; }

    @Override
    public String toString() {
        return "ATAdInfo{" + topOnPlacementId + ", ecpm=" + ecpm + ", firm=" + networkFirmId + "}";
    }
}
