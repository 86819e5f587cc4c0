/*
 * Checks AndroidSocketPlatform's TLS hooks with the runtime's default trust manager. The chain
 * cleaner it builds must be an AndroidCertificateChainCleaner, and cleaning a chain that holds
 * only a self-signed certificate must end in SSLPeerUnverifiedException. Cleartext traffic to
 * localhost must be permitted.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collections;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.internal.tls.CertificateChainCleaner;

@RunWith(RobolectricTestRunner.class)
public class ConfigTlsTest {
    @Test
    public void androidPlatformChecksChainsWithTheTrustManagerAndAllowsCleartextByPolicy() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the runtime's default trusted roots, and the
        // test's self-signed certificate is not among them.
        factory.init((KeyStore) null);
        X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
        AndroidSocketPlatform platform = new AndroidSocketPlatform();
        CertificateChainCleaner cleaner = platform.buildCertificateChainCleaner(trustManager);
        assertTrue(cleaner instanceof AndroidCertificateChainCleaner);
        try {
            // a self-signed certificate is not trusted
            Certificate selfSigned = CertificateFactory.getInstance("X.509").generateCertificate(
                    getClass().getResourceAsStream("/config-web/self-signed.pem"));
            // A one-certificate chain with no trusted issuer cannot be built up to a root, so
            // clean must throw; fail() catches a normal return.
            cleaner.clean(Collections.singletonList(selfSigned), "localhost");
            fail();
        } catch (SSLPeerUnverifiedException expected) {
        }
        // Only the localhost host name is checked here.
        assertTrue(platform.isCleartextTrafficPermitted("localhost"));
    }
}
