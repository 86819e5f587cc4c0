package com.chartboost.heliumsdk.impl

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Verifies certificate chains presented for a host.
 */
abstract class CertificateChecker {
    /**
     * Verifies [certificates] for the host name [hostname] and returns the resulting chain.
     *
     * @throws SSLPeerUnverifiedException If the certificates can't be verified.
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun verifyCertificates(certificates: List<Certificate>, hostname: String?): List<Certificate?>?

    companion object
}
