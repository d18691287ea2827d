/*
 * Finds a certificate's issuer in a fixed set of CA certificates. The constructor indexes the CAs
 * by subject principal, and findIssuer looks up the certificate's issuer principal among them. It
 * returns the first candidate whose public key verifies the certificate's signature, and equality
 * and hashing follow that index.
 */
package trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class IssuerCertificateFinder(vararg caCerts: X509Certificate) : CertificateIssuerFinder {
    private val issuersByPrincipal: Map<X500Principal, Set<X509Certificate>>

    init {
        val map = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()
        for (caCert in caCerts) {
            // Several CAs can share one subject name, so each principal maps to a set, and equal
            // certificates passed twice collapse into one entry.
            map.getOrPut(caCert.subjectX500Principal) { mutableSetOf() }.add(caCert)
        }
        issuersByPrincipal = map
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val potentialIssuers = issuersByPrincipal[cert.issuerX500Principal] ?: return null
        return potentialIssuers.find {
            try {
                // verify throws when the signature does not match. Any exception rejects that
                // candidate, and if none verifies, find returns null.
                cert.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
                other is IssuerCertificateFinder &&
                other.issuersByPrincipal == issuersByPrincipal
    }

    override fun hashCode(): Int {
        return issuersByPrincipal.hashCode()
    }
}
