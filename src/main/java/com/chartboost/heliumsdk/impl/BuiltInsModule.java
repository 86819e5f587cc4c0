package com.chartboost.heliumsdk.impl;

/** Holds the module of the built-in declarations, once it has been set. */
public final class BuiltInsModule {
    public ModuleDescriptor2 instance;
}
