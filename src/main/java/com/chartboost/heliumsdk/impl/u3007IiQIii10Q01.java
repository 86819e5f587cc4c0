package com.chartboost.heliumsdk.impl;

/** A routed provider of extra interceptors for the service client (none is registered in the app). */
public interface u3007IiQIii10Q01 {
    u3007u30071iI1880 getPrimaryScope();

    u3007u30071iI1880 getSecondaryScope();
}
