package trust

import java.security.cert.X509Certificate

/**
 * Finds a certificate's issuer among a fixed set of candidate certificates.
 */
interface CertificateIssuerFinder {
    /**
     * Returns the issuer of `cert`, or null if none could be found from
     * the finder's certificate set.
     */
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
