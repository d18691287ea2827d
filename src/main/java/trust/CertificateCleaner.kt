/*
 * Turns a peer's certificate chain into a cleaned chain for a hostname, and fromTrustManager hands
 * construction to the current TlsPlatform, so the concrete cleaner depends on the platform.
 */
package trust

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager
import platform.TlsPlatform

abstract class CertificateCleaner {
    /** Cleans `chain` for `hostname`. */
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {
        /** Returns a certificate cleaner for `trustManager`.  */
        fun fromTrustManager(trustManager: X509TrustManager): CertificateCleaner {
            return TlsPlatform.Companion.get().buildCertificateCleaner(trustManager)
        }
    }
}
