package com.chartboost.heliumsdk.impl;

/** An entry of a KeyedRegistry. */
public class RegistryEntry {
}
