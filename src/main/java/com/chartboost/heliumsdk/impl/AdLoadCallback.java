/*
 * Outcomes arrive through onAdLoaded and onAdLoadFailed; onSuccess forwards to onAdLoaded, and
 * onAdVideoError does nothing unless it is overridden. The nested classes give Java callers
 * Kotlin's default-argument form of the failure call. All three static entry points end in the
 * same onAdLoadFailed call.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Hears how a {@link MediationAdManager#loadAd} ends: loaded at a placement index, or failed there
 * ({@code isFinal} when no placement is left to try).
 */
public interface AdLoadCallback {

    void onAdLoaded(int placementIndex);

    void onAdLoadFailed(String errorCode, int placementIndex, boolean isFinal);

    default void onSuccess(int placementIndex) {
        onAdLoaded(placementIndex);
    }

    default void onAdVideoError(String errorCode, int placementIndex) {
    }

    /** Kotlin's default-argument form: bit 4 of the mask leaves {@code isFinal} at false. */
    final class DefaultImpls {
        private DefaultImpls() {}

        public static void onFailedWithDefaults(AdLoadCallback callback, String errorCode, int placementIndex,
                boolean isFinal, int mask, Object marker) {
            // Bit 4 forces isFinal to false whatever was passed: mask 4 with true gives false, and
            // mask 0 with true gives true; marker is ignored.
            callback.onAdLoadFailed(errorCode, placementIndex, (mask & 4) == 0 && isFinal);
        }

        public static void onAdLoadFailed$default(AdLoadCallback callback, String errorCode, int placementIndex,
                boolean isFinal, int mask, Object marker) {
            onFailedWithDefaults(callback, errorCode, placementIndex, isFinal, mask, marker);
        }
    }

    final class Defaults {
        private Defaults() {}

        public static void notifyFailure(AdLoadCallback callback, String errorCode, int placementIndex,
                boolean isFinal, int mask, Object marker) {
            DefaultImpls.onFailedWithDefaults(callback, errorCode, placementIndex, isFinal, mask, marker);
        }
    }
}
