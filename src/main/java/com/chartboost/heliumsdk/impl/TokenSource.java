/*
 * A single public mutable field: whoever holds the instance can replace the token at any time.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the token TokenBridge hands to the page's JavaScript. */
public class TokenSource {
    public String token = "";
}
