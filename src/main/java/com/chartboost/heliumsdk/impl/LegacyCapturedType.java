package com.chartboost.heliumsdk.impl;

/** A captured type made the old way, before capture kinds were told apart. */
public interface LegacyCapturedType extends CapturedTypeNode {
}
