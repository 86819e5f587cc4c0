package com.chartboost.heliumsdk.impl;

public interface ActionTargetProvider extends ConfigurableSource {
    ClassDescriptor getPrimaryTarget();

    ClassifierType getSecondaryTarget();

    ClassifierType getFallbackTarget();
}
