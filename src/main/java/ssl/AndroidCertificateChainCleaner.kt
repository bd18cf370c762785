/*
 * Cleans a server certificate chain for OkHttp by having Android's X509TrustManagerExtensions
 * check it against the hostname, and returns the chain that check yields. A CertificateException
 * is turned into the SSLPeerUnverifiedException that the override declares, with the original kept
 * as its cause.
 */
package ssl

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/** A certificate chain cleaner that delegates validation to [X509TrustManagerExtensions]. */
internal class AndroidCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions,
    ) : okhttp3.internal.tls.CertificateChainCleaner() {

    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        try {
            val untrustedCerts = (chain as List<X509Certificate>).toTypedArray()
            // The "RSA" auth type is passed for every chain, whatever its key type.
            return trustManagerExtensions.checkServerTrusted(untrustedCerts, "RSA", hostname)
        } catch (ce: CertificateException) {
            val sslPeerUnverifiedException = SSLPeerUnverifiedException(ce.message)
            sslPeerUnverifiedException.initCause(ce)
            throw sslPeerUnverifiedException
        }
    }

    /**
     * Equality and the hash below both rest on the trust manager's identity, so two cleaners match
     * only when they share the same instance.
     */
    override fun equals(other: Any?) = other is AndroidCertificateChainCleaner && other.trustManager === trustManager

    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
