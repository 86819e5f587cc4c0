package com.chartboost.heliumsdk.impl

/** Where the device's public IP address is, as IpInfoCache reads it from the IP info service and keeps it (as JSON). */
data class IpInfo(
    val ip: String,
    val city: String,
    val region: String,
    val country: String,
    val loc: String,
    val org: String,
    val timezone: String
)
