/*
 * Four names for one set of request managers, chained by default, so an implementation that
 * overrides any one of the last three answers through all four.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Gives the request managers below a node of the fragment tree (RequestManager asks getDescendants;
 * its implementations RequestManagerFragment, FragmentLifecycleHost and SecureRandomChecker each
 * answer under one of the other names). Each name hands on to the next, so that the one an
 * implementation answers is reached from all.
 */
public interface ListenerProvider {
    @NonNull
    default Set<RequestManager> getDescendants() {
        return getListeners();
    }

    @NonNull
    default Set<RequestManager> getListeners() {
        return getRequestManagers();
    }

    @NonNull
    default Set<RequestManager> getRequestManagers() {
        return getRandomAlgorithms();
    }

    @NonNull
    default Set<RequestManager> getRandomAlgorithms() {
        // This call loops back to getListeners. An implementation must override getListeners,
        // getRequestManagers or getRandomAlgorithms, or any call recurses until the stack
        // overflows.
        return getListeners();
    }
}
