package com.chartboost.heliumsdk.impl;

/** A component the component graph makes anew each time it is asked. */
public final class ProvidedComponent {
}
