/*
 * create may throw any Exception, so callers must handle a failed creation.
 */
package com.chartboost.heliumsdk.impl;

/** Makes the ad a request session loads. */
public interface AdFactory {
    AdContext create(AdRequestInfo session) throws Exception;
}
