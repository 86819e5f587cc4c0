package com.chartboost.heliumsdk.impl;

/** Walks nodes, with data of type D, giving results of type R. */
public interface Visitor<R, D> {
}
