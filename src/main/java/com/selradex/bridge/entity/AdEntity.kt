package com.selradex.bridge.entity

data class AdEntity(val adType: String = "", val adName: String ="")
