package com.chartboost.heliumsdk.impl;

/** The base type of the service interface I81O8IiIO0u3007; it adds no members. */
public interface OQ0QOu3007u30071i0 {
}
