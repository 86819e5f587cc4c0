package com.chartboost.heliumsdk.impl;

/** An item of the content list that ProviderModule provides (ContentListFactory hands it on). */
public class ContentItem {
}
