package com.chartboost.heliumsdk.impl;

/** Makes a new, empty instance of the type it stands for: an ObjectFactory under this name. */
public interface InstanceConstructor extends ObjectFactory {
}
