/*
 * Supplies OkHttp with Android-specific TLS behaviour for API 29 and later. On construction it
 * builds a list of socket adapters and keeps only those that report support. TLS extension setup
 * and protocol lookup both go to the first adapter that matches the socket. Chain cleaning uses
 * the Android trust manager extensions when they can be built, and cleartext checks defer to the
 * system network security policy.
 */
package com.chartboost.heliumsdk.impl

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter as ModernSocketAdapter
import okhttp3.internal.platform.android.AndroidSocketAdapter as SocketAdapterFactories
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter as BouncyCastleSocketAdapterSource
import okhttp3.internal.platform.android.ConscryptSocketAdapter as Jdk9SocketAdapterSource
import okhttp3.internal.platform.android.DeferredSocketAdapter as ReflectionSocketAdapter
import okhttp3.internal.tls.CertificateChainCleaner as CertificateChecker

/** Android 10+. */
class AndroidSocketPlatform : Platform() {
    /** Socket adapters supported on this device, tried in order. */
    @JvmField
    val socketAdapters = listOfNotNull(
        // Only on Dalvik with API 29 or later
        if ("Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Added only when both conditions hold; otherwise the null is dropped by
            // listOfNotNull.
            ModernSocketAdapter()
        } else {
            null
        },
        ReflectionSocketAdapter(SocketAdapterFactories.playProviderFactory),
        ReflectionSocketAdapter(Jdk9SocketAdapterSource.factory),
        ReflectionSocketAdapter(BouncyCastleSocketAdapterSource.factory),
    ).filter { it.isSupported() }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChecker {
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (iae: IllegalArgumentException) {
            // some vendors don't support this Android API
            null
        }

        // If the extensions could not be created, this falls back to the base Platform cleaner
        // rather than failing.
        if (extensions != null) {
            return AndroidCertificateChainCleaner(trustManager, extensions)
        }
        return super.buildCertificateChainCleaner(trustManager)
    }

    /**
     * Configures TLS extensions through the first adapter that matches [sslSocket].
     */
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>
    ) {
        // The first match wins, so list order sets priority; if no adapter matches, the socket is
        // left unconfigured without error.
        val adapter = socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }
        adapter?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Returns null when no adapter matches the socket.
        return socketAdapters.find { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
    }

    @SuppressLint("NewApi")
    public override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        // Answers per hostname from the app's network security policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    /**
     * The isAndroid flag comes from the base Platform.
     */
    companion object {
        /** Whether this platform can be used: Android with API 29 or later. */
        @JvmField
        val isAndroidSupported = isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
