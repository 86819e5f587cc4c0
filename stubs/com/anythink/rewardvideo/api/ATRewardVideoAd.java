// Stand-in for AnyThink (TopOn) SDK's com.anythink.rewardvideo.api.ATRewardVideoAd: the ad network is not rebuilt here.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInFullScreenAd;

public class ATRewardVideoAd extends StandInFullScreenAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        ATAdInfo info = takeFill();
        if (listener == null) {
            return;
        }
        if (info == null) {
            listener.onRewardedVideoAdPlayFailed(new AdError("4003", "no ad ready for " + placementId), null);
            return;
        }
        // All four callbacks come at once, with no video played and the activity unused, where the
        // real SDK calls them as playback goes.
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) listener.onRewardedVideoAdFailed(error);
    }
}
