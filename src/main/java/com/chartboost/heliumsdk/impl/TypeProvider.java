package com.chartboost.heliumsdk.impl;

/** The provider that ServiceRegistry2 registers for a type and hands back on lookup; the code calls no member of it. */
public interface TypeProvider<T> {
}
