/*
 * A single-method factory whose construct returns a new, empty object.
 */
package com.chartboost.heliumsdk.impl;

/** Makes a new, empty instance of the type it stands for. */
public interface ObjectFactory {

    Object construct();
}
