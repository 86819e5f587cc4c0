package com.chartboost.heliumsdk.impl

/** A model read from JSON (JsonTemplate and what it resolves to). */
interface JsonModel
