package com.chartboost.heliumsdk.impl

/** A token of an expression. */
interface Symbol
