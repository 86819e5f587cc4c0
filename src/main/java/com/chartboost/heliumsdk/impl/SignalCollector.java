/*
 * Collects ad query signals for interstitial and rewarded ad unit ids. collectSignals counts one
 * pending task per id, and generateQuery registers a QueryEntry in the holder's entries map before
 * asking QueryInfo to generate a query asynchronously through a QueryInfoCallback tied to that
 * entry and the counter. The counter's completionAction is a SignalsRunnable, which reads every
 * entry in holder.entries, stores each ad unit's query string or null in the static queries map
 * and reports the map as JSON, or reports an empty string or an error when the map is empty.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalCollector implements SignalProvider {
    /**
     * Static, so every SignalCollector uses the holder passed most recently to any constructor.
     */
    public static SignalHolder holder;

    /**
     * Query strings by ad unit id from the last completed collection.
     */
    public static Map<String, String> queries;

    public SignalCollector(SignalHolder holder) {
        this.holder = holder;
    }

    public final void generateQuery(final Context context, final String adUnitId, final AdFormat adFormat, final PendingTaskCounter taskCounter) {
        AdRequest request = new AdRequest.Builder().build();
        QueryEntry entry = new QueryEntry(adUnitId);
        QueryInfoCallback callback = new QueryInfoCallback(entry, taskCounter);
        // The entry is stored before the query starts, so it is in the map when the callback
        // reports back; a repeated ad unit id replaces the earlier entry.
        holder.entries.put(adUnitId, entry);
        QueryInfo.generate(context, adFormat, request, callback);
    }

    @Override
    public void collectSignals(Context context, String[] interstitialIds, String[] rewardedVideoIds, SignalCallback callback) {
        PendingTaskCounter taskCounter = new PendingTaskCounter();

        for (String adUnitId : interstitialIds) {
            // Counted before the request starts, so the count already includes it by the time its
            // callback can run.
            taskCounter.increment();
            generateQuery(context, adUnitId, AdFormat.INTERSTITIAL, taskCounter);
        }
        for (String adUnitId : rewardedVideoIds) {
            taskCounter.increment();
            generateQuery(context, adUnitId, AdFormat.REWARDED, taskCounter);
        }
        SignalCollector.SignalsRunnable signalsRunnable = new SignalCollector.SignalsRunnable(callback);
        taskCounter.completionAction = signalsRunnable;
        // Nothing is pending, so report right away.
        if (taskCounter.pendingCount <= 0) {
            signalsRunnable.run();
        }
    }

    /** After the last query info completes we will take all query info results (either successes or failures) and construct callback results */
    public class SignalsRunnable implements Runnable {

        public SignalCallback callback;

        public SignalsRunnable(SignalCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // A new map on each run; being static, it holds the results of whichever collection
            // ran last.
            queries = new HashMap<>();
            String error = null;
            for (Map.Entry<String, QueryEntry> item : holder.entries.entrySet()) {
                QueryEntry entry = item.getValue();
                queries.put(entry.adUnitId, entry.queryInfo != null ? entry.queryInfo.getQuery() : null);
                // When several entries failed, the error kept is the last one met in map iteration
                // order.
                if (entry.error != null) {
                    error = entry.error;
                }
            }
            // Any entry produces JSON output, even one whose query is null because it failed.
            if (queries.size() > 0) {
                JSONObject signalsRawData = new JSONObject(queries);
                callback.onSignalsCollected(signalsRawData.toString());
            } else {
                if (error == null) {
                    callback.onSignalsCollected("");
                } else {
                    callback.onSignalsCollectionFailed(error);
                }
            }
        }

    }
}
