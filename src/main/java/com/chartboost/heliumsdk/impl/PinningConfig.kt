package com.chartboost.heliumsdk.impl

/** The certificate pins' settings that TrustedCertificatesProvider reads: the chain checker, when one is set. */
class PinningConfig(val certificateChecker: CertificateChecker?)
