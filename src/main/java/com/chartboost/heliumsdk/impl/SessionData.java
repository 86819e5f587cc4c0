package com.chartboost.heliumsdk.impl;

/** The session part of an ad request's data, as the server sends it. */
public class SessionData {
}
