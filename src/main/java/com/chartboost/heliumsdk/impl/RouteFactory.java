package com.chartboost.heliumsdk.impl;

/** The provider a UriRouteMatcher carries for its target class. */
public interface RouteFactory<T> {
}
