package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A class that collects query-info signals for interstitial and rewarded ad units.
 */
public class SignalProvider2 implements SignalProvider {

    public static KeyedRegistry queryCache;

    /**
     * Constructor for {@link SignalProvider2}.
     *
     * @param cache The {@link KeyedRegistry} instance used to cache query information.
     */
    public SignalProvider2(KeyedRegistry cache) {
        queryCache = cache;
    }

    public final void generateQuery(Context context, String adUnitId, AdFormat format, PendingTaskCounter counter) {
        AdRequest adRequest = new AdRequest.Builder().build();
        QueryEntry entry = new QueryEntry(adUnitId);
        QueryInfoCallback callback = new QueryInfoCallback(entry, counter);
        queryCache.entries.put(adUnitId, entry);
        QueryInfo.generate(context, format, adRequest, callback);
    }

    /**
     * Collects signals for the given interstitial and rewarded ad unit IDs.
     *
     * @param context              The context used for generating the query info.
     * @param interstitialAdUnitIds The list of interstitial ad unit IDs to collect signals for.
     * @param rewardedAdUnitIds     The list of rewarded ad unit IDs to collect signals for.
     * @param callback              The callback that will be invoked when the signals are collected.
     */
    @Override
    public void collectSignals(Context context, String[] interstitialAdUnitIds, String[] rewardedAdUnitIds, SignalCallback callback) {
        PendingTaskCounter counter = new PendingTaskCounter();
        for (String adUnitId : interstitialAdUnitIds) {
            counter.increment();
            generateQuery(context, adUnitId, AdFormat.INTERSTITIAL, counter);
        }
        for (String adUnitId : rewardedAdUnitIds) {
            counter.increment();
            generateQuery(context, adUnitId, AdFormat.REWARDED, counter);
        }
        SignalCollectionTask signalCollectionTask = new SignalCollectionTask(callback);
        counter.completionAction = signalCollectionTask;
        if (counter.pendingCount <= 0) {
            signalCollectionTask.run();
        }
    }

    /**
     * The signal collection task that is executed when all queries have been completed.
     */
    public class SignalCollectionTask implements Runnable {
        public SignalCallback callback;

        /**
         * Constructor for {@link SignalCollectionTask}.
         *
         * @param callback The callback that will be invoked when the signals are collected.
         */
        public SignalCollectionTask(SignalCallback callback) {
            this.callback = callback;
        }

        /**
         * Executes the signal collection task.
         */
        @Override
        public void run() {
            HashMap<String, String> signalMap = new HashMap<>();
            String error = null;
            String json = "";

            for (Map.Entry<String, RegistryEntry> entry : queryCache.entries.entrySet()) {
                QueryEntry queryEntry = (QueryEntry) entry.getValue();
                String adUnitId = queryEntry.adUnitId;
                QueryInfo info = queryEntry.queryInfo;
                String signal = info != null ? info.getQuery() : null;
                signalMap.put(adUnitId, signal);
                if (queryEntry.error != null) {
                    error = queryEntry.error;
                }
            }
            if (signalMap.size() > 0) {
                JSONObject jsonObject = new JSONObject(signalMap);
                json = jsonObject.toString();
                callback.onSignalsCollected(json);
            } else if (error == null) {
                callback.onSignalsCollected(json);
            } else {
                callback.onSignalsCollectionFailed(error);
            }
        }
    }
}
