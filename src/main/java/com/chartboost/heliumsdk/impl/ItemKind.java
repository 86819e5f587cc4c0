package com.chartboost.heliumsdk.impl;

/** The kind an ItemDescriptor's config names; no constant of it is read by name in the code. */
public enum ItemKind {
}
