/*
 * Turns a trust manager's accepted issuers into a BasicCertificateCleaner; get hands out one
 * shared TlsPlatform.
 */
package platform

import javax.net.ssl.X509TrustManager
import trust.BasicCertificateCleaner
import trust.CertificateCleaner
import trust.IssuerCertificateFinder

/** The TLS platform in use; it decides how certificate chains are cleaned. */
class TlsPlatform {

    /** A cleaner that builds chains up to one of `trustManager`'s accepted issuers. */
    fun buildCertificateCleaner(trustManager: X509TrustManager): CertificateCleaner =
        BasicCertificateCleaner(IssuerCertificateFinder(*trustManager.acceptedIssuers))

    companion object {
        // Created once with the companion object, so every call to get returns this same instance.
        private val platform = TlsPlatform()

        fun get() = platform
    }
}
