/*
 * Exposes a configuration source and session information through two getters.
 */
package com.chartboost.heliumsdk.impl;

public interface ConsentSource {
    ConfigSource getConfig();

    SessionInfo getSession();
}
