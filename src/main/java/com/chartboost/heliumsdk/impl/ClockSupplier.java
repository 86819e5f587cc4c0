package com.chartboost.heliumsdk.impl;

/** A supplier the component graph hands to the parts it builds (ComponentFactory, QuadProvider); ClockSupplierFactory makes it. */
public final class ClockSupplier {
}
