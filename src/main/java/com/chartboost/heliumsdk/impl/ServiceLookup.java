/*
 * Supplies TrackingService's lazy backend: on the first getService call the lazy runs invoke,
 * which asks ServiceRouter for a TrackingBackend under an empty key.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public final class ServiceLookup extends LambdaBase implements Function0 {
    public static final ServiceLookup INSTANCE = new ServiceLookup();

    @Override
    public Object invoke() {
        return (TrackingBackend) ServiceRouter.INSTANCE.createInstance(TrackingBackend.class, "");
    }

    public ServiceLookup() {
        super(0);
    }
}
