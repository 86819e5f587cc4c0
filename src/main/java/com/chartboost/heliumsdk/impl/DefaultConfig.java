/*
 * Holds one shared, mutable static set of options built by Configuration.Options.of from four
 * string arguments.
 */
package com.chartboost.heliumsdk.impl;

public class DefaultConfig {

    public static Configuration.Options defaultOptions = Configuration.Options.of("", "", "", "");
}
