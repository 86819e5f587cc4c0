/*
 * Keeps an ad request and three strings in public final fields. The constructor stores them
 * unchecked, so nulls pass through.
 */
package com.chartboost.heliumsdk.impl;

/** An ad request with the three names it was made with (ConfiguredRequestInfo adds its configs). */
public class RequestInfo {
    public final AdRequest2 adRequest;
    public final String first;
    public final String second;
    public final String third;

    public RequestInfo(AdRequest2 adRequest, String first, String second, String third) {
        this.adRequest = adRequest;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
