package com.chartboost.heliumsdk.impl;

/** The session a ConsentSource belongs to. */
public interface SessionInfo {
}
