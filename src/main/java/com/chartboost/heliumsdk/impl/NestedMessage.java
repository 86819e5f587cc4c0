package com.chartboost.heliumsdk.impl;

/**
 * A message nested in the app's protobuf-style messages (ObjectTypeList, TypedRecord). Only what
 * the compiled callers use so far: the default instance and a builder that merges messages.
 */
public final class NestedMessage {
    public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    public static Builder newBuilder(NestedMessage prototype) {
        return new Builder().add(prototype);
    }

    public static final class Builder {
        /** Merges the other message into this one; it has no fields yet that could differ. */
        public Builder add(NestedMessage other) {
            return this;
        }

        public NestedMessage build() {
            return DEFAULT_INSTANCE;
        }
    }
}
