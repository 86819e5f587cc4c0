/*
 * Returns one of fifteen fixed classes, chosen uniformly at random on each call to pickRandom,
 * from a single public array that is shared by all callers.
 */
package com.chartboost.heliumsdk.impl;

import com.decoy.filler.KiteCandidate;
import com.decoy.filler.OrchardCandidate;
import com.decoy.spare.MeadowCandidate;
import com.decoy.spare.NectarCandidate;
import com.decoy.stub.FjordCandidate;
import com.dummy.BeaconCandidate;
import com.dummy.CanopyCandidate;
import com.dummy.GroveCandidate;
import com.dummy.JetCandidate;
import com.dummy.LanternCandidate;
import com.filler.EmberCandidate;
import com.padding.AnchorCandidate;
import com.padding.IslandCandidate;
import com.placeholder.HarborCandidate;
import com.stub.dummy.DriftCandidate;

import java.util.Random;

public class RandomClassPicker {

    /**
     * The order here only sets which index maps to which class; the array length alone bounds the
     * random index.
     */
    public static final Class[] CANDIDATES = new Class[]{
        AnchorCandidate.class,
        BeaconCandidate.class,
        CanopyCandidate.class,
        DriftCandidate.class,
        EmberCandidate.class,
        FjordCandidate.class,
        GroveCandidate.class,
        HarborCandidate.class,
        IslandCandidate.class,
        JetCandidate.class,
        KiteCandidate.class,
        LanternCandidate.class,
        MeadowCandidate.class,
        NectarCandidate.class,
        OrchardCandidate.class
    };

    public static Class pickRandom() {
        // A fresh Random is built per call, and nextInt(15) yields 0 to 14, so every index is
        // valid and each class has an equal chance.
        Random random = new Random();
        Class[] candidates = CANDIDATES;
        return candidates[random.nextInt(candidates.length)];
    }
}
