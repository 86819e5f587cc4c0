/*
 * Empty public class with no fields, constructors or methods.
 */
package com.chartboost.heliumsdk.impl;

public class PlaceholderHolder {}
