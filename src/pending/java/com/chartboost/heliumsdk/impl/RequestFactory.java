package com.chartboost.heliumsdk.impl;

public interface RequestFactory {
    ClassDescriptor create(Source source);
}
