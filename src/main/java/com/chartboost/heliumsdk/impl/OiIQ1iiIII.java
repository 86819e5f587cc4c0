package com.chartboost.heliumsdk.impl;

/**
 * An http url model under its coded name (written from OkHttpGlideModule, which registers its url
 * loader for it): UrlKey is one.
 */
public interface OiIQ1iiIII {
}
