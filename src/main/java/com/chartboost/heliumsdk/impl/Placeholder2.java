/*
 * Declares an empty public class with no fields or methods.
 */
package com.chartboost.heliumsdk.impl;

public class Placeholder2 {
}
