/*
 * All three codes are plain ints with no range fixed here.
 */
package com.chartboost.heliumsdk.impl;

/** What {@link ContentTypeFormatter} labels: a content's type, its variant and its mode. */
public interface ContentInfo {
    int getType();

    int getVariant();

    int getMode();
}
