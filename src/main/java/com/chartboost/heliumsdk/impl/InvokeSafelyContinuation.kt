package com.chartboost.heliumsdk.impl
