/*
 * Mutable holder pairing an integer count with a float weight.
 */
package com.chartboost.heliumsdk.impl;

public class SampleData3 {
    public int count;
    public float weight;
}
