/*
 * One method that builds a map of named parameters for the given Application.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;

import java.util.Map;

/** A routed provider of the config request's parameters (ConfigRepository3$FetchConfigCoroutine). */
public interface ParamsProvider {
    Map<String, Object> getParams(Application application);
}
