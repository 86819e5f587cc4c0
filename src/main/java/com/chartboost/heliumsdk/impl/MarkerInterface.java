/*
 * Empty interface that declares no methods and carries no behaviour.
 */
package com.chartboost.heliumsdk.impl;

public interface MarkerInterface {
}
