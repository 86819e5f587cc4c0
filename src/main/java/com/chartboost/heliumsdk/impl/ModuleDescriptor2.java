package com.chartboost.heliumsdk.impl;

/** The module the built-in declarations live in. */
public interface ModuleDescriptor2 {
}
