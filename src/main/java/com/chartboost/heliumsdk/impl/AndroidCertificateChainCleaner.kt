/*
 * Cleans a server's certificate chain for OkHttp by handing it to Android's
 * X509TrustManagerExtensions, which returns the chain it verified for the host. A verification
 * failure is turned into SSLPeerUnverifiedException, the exception OkHttp treats as an unverified
 * peer.
 */
package com.chartboost.heliumsdk.impl

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/** AndroidSocketPlatform's chain check: the chain as Android's trust manager extensions verify it for the host. */
class AndroidCertificateChainCleaner(
    trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // The chain is taken to hold only X.509 certificates, the kind the trust manager
        // extensions accept as an array.
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            return extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            // initCause keeps the original CertificateException reachable, because this
            // exception's constructor takes only a message.
            throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
        }
    }

}
