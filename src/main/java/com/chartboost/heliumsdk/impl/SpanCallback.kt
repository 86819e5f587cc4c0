package com.chartboost.heliumsdk.impl

/** Told about a span whose background is drawn. */
interface SpanCallback
