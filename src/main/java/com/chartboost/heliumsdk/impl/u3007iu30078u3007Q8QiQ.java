package com.chartboost.heliumsdk.impl;

/** A check on one value. */
public interface u3007iu30078u3007Q8QiQ {
    boolean 〇0iQ0〇I0QQ0(Object value);
}
