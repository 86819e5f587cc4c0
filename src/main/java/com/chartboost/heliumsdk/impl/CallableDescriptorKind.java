/*
 * Holds only the ValueProvider interface; the private constructor keeps the class from being
 * instantiated.
 */
package com.chartboost.heliumsdk.impl;

/** How a callable came to be declared. */
public final class CallableDescriptorKind {

    private CallableDescriptorKind() {
    }

    /** A kind known by its number. */
    public interface ValueProvider {

        int getValue();
    }
}
