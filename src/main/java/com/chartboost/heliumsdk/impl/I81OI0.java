/*
 * Declares a single no-argument boolean query for implementers to answer.
 */
package com.chartboost.heliumsdk.impl;

public interface I81OI0 {

    boolean 〇0iQ0〇I0QQ0();
}
