package com.chartboost.heliumsdk.impl

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0

/** Returns the certificates, passed through the config's checker when one is set, as X.509 certificates. */
class TrustedCertificatesProvider(
  val config: PinningConfig,
  val certificates: List<Certificate>,
  val host: String,
) : BaseLambda<List<X509Certificate>>(0), Function0<List<X509Certificate>> {
  override fun invoke(): List<X509Certificate> {
    return (config.certificateChecker?.verifyCertificates(certificates, host)
        ?: certificates).map { it as X509Certificate }
  }
}
