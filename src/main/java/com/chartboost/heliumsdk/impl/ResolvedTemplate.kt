package com.chartboost.heliumsdk.impl

/** What a JsonTemplate resolves to: the template has no fields, so neither has this. */
class ResolvedTemplate : JsonModel
