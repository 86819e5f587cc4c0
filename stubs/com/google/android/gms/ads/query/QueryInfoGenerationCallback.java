// Stand-in for Google Mobile Ads' com.google.android.gms.ads.query.QueryInfoGenerationCallback: the ad network is not rebuilt here.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {}
    public void onFailure(String errorMessage) {}
}
