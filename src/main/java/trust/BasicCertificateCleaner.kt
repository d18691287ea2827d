/*
 * Builds a verified path from the server's leaf certificate to a trusted anchor. Each step asks
 * issuerFinder for a trusted issuer of the newest certificate in result. If none is found, it
 * searches the remaining sent certificates for that certificate's signer. The walk succeeds at a
 * self-signed trusted certificate, or at a dead end once any trusted issuer was added. It fails at
 * a dead end before that, or after MAX_SIGNERS steps.
 */
package trust

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Cleans a server's chain: starting at its first certificate, follows each certificate's signer
 * until one that [issuerFinder] trusts, dropping the certificates no step needs.
 */
class BasicCertificateCleaner(private val issuerFinder: CertificateIssuerFinder) : CertificateCleaner() {

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        val queue = ArrayDeque(chain)
        // An empty chain throws here, because there is no leaf to start from.
        val result = mutableListOf(queue.removeFirst())
        var foundTrusted = false

        followIssuers@ for (c in 0 until MAX_SIGNERS) {
            val toVerify = result.last() as X509Certificate

            // A trusted issuer ends the chain when it signed itself; otherwise keep following.
            val trusted = issuerFinder.findIssuer(toVerify)
            if (trusted != null) {
                // When the leaf itself is the trusted certificate, it is not appended a second
                // time.
                if (result.size > 1 || toVerify != trusted) result.add(trusted)
                // The check uses minIntermediates = size − 2; e.g. for [leaf, intermediate, root]
                // the root must allow 1 CA below it. A trusted issuer that is not self-signed lets
                // the walk continue above it.
                if (verifySignature(trusted, trusted, result.size - 2)) return result
                foundTrusted = true
                continue
            }

            // Otherwise the signer must be one of the certificates the server sent.
            val i = queue.iterator()
            while (i.hasNext()) {
                val signer = i.next() as X509Certificate
                if (verifySignature(toVerify, signer, result.size - 1)) {
                    i.remove()
                    result.add(signer)
                    continue@followIssuers
                }
            }

            if (foundTrusted) return result
            throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
        }
        throw SSLPeerUnverifiedException("Certificate chain too long: $result")
    }

    /** Whether `signer` signed `cert` and may sign [minIntermediates] CAs below it. */
    private fun verifySignature(cert: X509Certificate, signer: X509Certificate, minIntermediates: Int): Boolean {
        if (cert.issuerX500Principal != signer.subjectX500Principal) return false
        // basicConstraints is -1 for a non-CA and the allowed path length otherwise, so signing
        // the leaf (minimum 0) already requires a CA.
        if (signer.basicConstraints < minIntermediates) return false
        return try {
            cert.verify(signer.publicKey)
            true
        } catch (e: Exception) {
            false
        }
    }

    private companion object {
        const val MAX_SIGNERS = 9
    }
}
