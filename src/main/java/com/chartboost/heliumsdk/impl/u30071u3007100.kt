package com.chartboost.heliumsdk.impl

/** The JSON field name of a bridge message property (Gson's). */
typealias u30071u3007100 = com.google.gson.annotations.SerializedName
