package com.chartboost.heliumsdk.impl;

/**
 * An http url model (OkHttpGlideModule registers its url loader for it): UrlKey is one.
 */
public interface OiIQ1iiIII {
}
