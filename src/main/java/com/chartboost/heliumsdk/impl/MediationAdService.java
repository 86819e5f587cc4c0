/*
 * Load and show share one field, loaded, which holds the placement of the last successful load;
 * show uses it as the key into the engine's rewarded-ad map. Load turns a placement string into
 * its index in the engine's configured list and calls loadAd with that index. Show gets a Context
 * from the host and requires it to be an Activity and an ad to be ready. It then plays either the
 * rewarded ad found under loaded, with its events forwarded, or the engine's best ad.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.List;

/**
 * The ad manager that the action screen looks up with DRouter (registered at start-up by SdkComponentImpl):
 * hands each call on to the project's ad engine, {@link MediationAdManager}. A load finds the placement among
 * the engine's configured placements and loads from there (the engine's own retry, consent and type rules
 * apply, each failed attempt is told); a show shows the rewarded ad last loaded, when it is one, and hands its events on to
 * the show's listener, else the engine's best ready ad over the host's activity. The config argument is not read:
 * the engine keeps its own {@link AdConfig}.
 */
public final class MediationAdService implements AdManagerService {
    /**
     * Null until the first successful load. Each later success overwrites it.
     */
    private String loaded;

    @Override
    public void I088IQi0O(String placement, String config, AdManagerLoadListener listener) {
        AdConfig adConfig = MediationAdManager.getConfig();
        // A missing config counts as an empty placement list, so the load fails with -1.
        List<AdPlacement> placements = adConfig != null ? adConfig.getPlacements() : null;
        int index = -1;
        for (int i = 0; placements != null && i < placements.size(); i++) {
            // Matching is by exact ad unit id. When ids repeat, the first match wins.
            if (placements.get(i).getAdUnitId().equals(placement)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            // Fails at once with code -1 and the placement as the message, without calling the
            // engine.
            listener.IiQ1Q8O(-1, placement);
            return;
        }
        // The second argument, 1, is passed through unchanged. The index found above selects the
        // placement.
        MediationAdManager.INSTANCE.loadAd(AppInfoHelper.instance.getContext(), 1, new AdLoadCallback() {
            @Override
            public void onAdLoaded(int placementIndex) {
                // Recording the placement here is what lets the next show find this ad.
                loaded = placement;
                listener.〇0iQ0〇I0QQ0();
            }

            @Override
            public void onAdLoadFailed(String errorCode, int placementIndex, boolean isFinal) {
                // Every failed attempt is reported, including non-final ones, so one load can
                // produce several failures. Only the error code reaches the listener; the
                // placement index and isFinal are not passed on.
                listener.IiQ1Q8O(-1, errorCode);
            }
        }, index);
    }

    @Override
    public void 〇iQi8(String placement, String config, Object host, AdShowListener listener) {
        // The context comes from the host: an ActivityAdHost's activity, or a ContainerAdHost
        // container's context. Any other host leaves it null, and the show fails below.
        Context context = null;
        if (host instanceof ActivityAdHost) {
            context = ((ActivityAdHost) host).activity;
        } else if (host instanceof ContainerAdHost) {
            context = ((ContainerAdHost) host).container.getContext();
        }
        // hasReadyAd is checked first. With no ready ad in the engine, the show fails with -1 even
        // after a successful load.
        if (!(context instanceof Activity) || !MediationAdManager.INSTANCE.hasReadyAd()) {
            listener.Q00Q〇〇1O(-1, placement);
            return;
        }
        // The map is keyed by placement, so loaded selects the ad stored by the last successful
        // load.
        ATRewardVideoAd ad = MediationAdManager.INSTANCE.getRewardVideoAds().get(loaded);
        if (ad != null && ad.isAdReady()) {
            // The ad's listener is replaced on every show, so events reach this show's listener.
            // The wrapper also receives the ad, the value 1 and the loaded key.
            ad.setAdListener(new RewardVideoListenerWrapper(ad, 1, loaded, new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                    listener.I8i8〇I0QOI〇();
                }

                @Override
                public void onReward(ATAdInfo info) {
                    // The reward reports the requested placement and the network type taken from
                    // the ad info.
                    listener.i8IQIO1(new ShownAdInfo(placement, info.getAdNetworkType()));
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo info) {
                    listener.IiQ1Q8O();
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
                    listener.〇0iQ0〇I0QQ0();
                }
            }));
            // Returns right after show. The callbacks above report start, reward, close and click
            // later.
            ad.show((Activity) context);
            return;
        }
        // Fallback: the engine picks its best ready ad and start is reported right away. No
        // reward, close or click is reported to this listener.
        MediationAdManager.INSTANCE.showBestAd((Activity) context, placement);
        listener.I8i8〇I0QOI〇();
    }
}
