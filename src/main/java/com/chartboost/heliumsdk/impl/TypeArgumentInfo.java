package com.chartboost.heliumsdk.impl;

/** A type whose arguments were not given (a raw type): its arguments are not looked into. */
public interface TypeArgumentInfo extends KotlinTypeMarker {
}
