package com.chartboost.heliumsdk.impl

/** The background of a text span: its color. */
class SpanStyle(val color: Int)
