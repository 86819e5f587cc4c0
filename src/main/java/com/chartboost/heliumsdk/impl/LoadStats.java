/*
 * Holds counters and two timestamps for one load round and reports them as a single event through
 * logStats. The loader clears hits and records one timestamp when loading begins, then records the
 * other and logs when progress is reported. Pending and attempts are updated by the loader as
 * pages start, and hits by the collectors as pages succeed.
 */
package com.chartboost.heliumsdk.impl;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;

import com.w.d.StringLoader;

import kotlin.Pair;

public final class LoadStats {
    private int attempts;
    public final AdRequest2 request;
    public final ParallelLoader loader;
    private long endTime;
    private int hits;
    private int pending;
    private long startTime;

    public LoadStats(AdRequest2 adRequest2, ParallelLoader parallelLoader) {
        this.request = adRequest2;
        this.loader = parallelLoader;
    }

    public final int getAttempts() {
        return this.attempts;
    }

    /**
     * abs keeps the result non-negative whichever timestamp came later. ParallelLoader calls
     * markEnd in load and markStart in notifyProgress, so the start time is the later one: end
     * 1000 and start 1450 give 450.
     */
    public final long getDuration() {
        return Math.abs(this.startTime - this.endTime);
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getHits() {
        return this.hits;
    }

    public final int getPending() {
        return this.pending;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void logStats() {
        // No event is sent for a round without hits, including the zero-count report that load
        // makes when no index could be dispatched.
        if (this.hits <= 0) {
            return;
        }
        SessionReporter sessionReporter = SessionReporter.instance;
        String decode = StringDecoder2.decode(new byte[]{}, 210);
        String decode2 = StringDecoder2.decode(new byte[]{}, 36);
        Pair[] pairArr = new Pair[3];
        String loadString = StringLoader.loadString(new byte[]{}, 198);
        String strValueOf = String.valueOf(getDuration());
        pairArr[0] = new Pair(loadString, strValueOf);
        String loadString2 = StringLoader.loadString(new byte[]{}, 83);
        String strValueOf2 = String.valueOf(this.pending);
        pairArr[1] = new Pair(loadString2, strValueOf2);
        String loadString3 = StringLoader.loadString(new byte[]{}, 202);
        String strValueOf3 = String.valueOf(this.attempts);
        pairArr[2] = new Pair(loadString3, strValueOf3);
        ArrayMap<String, String> arrayMapOf = ArrayMapKt.arrayMapOf(pairArr);
        // Adapter details go into the same map before the key and prefix are put, so any entry of
        // theirs with a matching key is replaced by the later puts.
        AdapterRegistry.find(this.request).addTo(arrayMapOf);
        arrayMapOf.put(StringLoader.loadString(new byte[]{}, 60), this.loader.getParams().getKey());
        arrayMapOf.put(StringLoader.loadString(new byte[]{}, 103), this.loader.getParams().getPrefix());
        sessionReporter.sendEvent(decode, decode2, arrayMapOf);
    }

    public final void markEnd() {
        this.endTime = System.currentTimeMillis();
    }

    public final void markStart() {
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Only hits is cleared here, so pending and attempts carry over from earlier rounds.
     */
    public final void reset() {
        this.hits = 0;
    }

    public final void setAttempts(int i) {
        this.attempts = i;
    }

    public final void setEndTime(long j) {
        this.endTime = j;
    }

    public final void setHits(int i) {
        this.hits = i;
    }

    public final void setPending(int i) {
        this.pending = i;
    }

    public final void setStartTime(long j) {
        this.startTime = j;
    }
}
