/*
 * Static ValidationResult and SdkConfig instances, each created once when the class initializes. A
 * nested singleton Provider's getConfig always answers the EventRequestSerializer singleton.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ConfigHolder {
    public static final ValidationResult CONFIG = new ValidationResult();
    public static final ValidationResult NON_EMPTY = new ValidationResult();
    public static final ValidationResult VALIDATION_RESULT = new ValidationResult();
    public static final SdkConfig config = new SdkConfig();
    public static final ValidationResult current = new ValidationResult();
    public static final ValidationResult defaultResult = new ValidationResult();

    /** Hands out the event request values (launch count, common params) the analytics session sets. */
    public static final class Provider {
        public static final Provider INSTANCE = new Provider();

        private Provider() {
        }

        /**
         * Answers the same shared serializer on every call. Nothing is created here.
         */
        public EventRequestSerializer getConfig() {
            return EventRequestSerializer.INSTANCE;
        }
    }
}
