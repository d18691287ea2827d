/*
 * Checks CertificateCleaner, built from a platform trust manager, against chains made here with
 * Bouncy Castle: a root, an intermediate it signs, a leaf for example.test signed by the
 * intermediate, and an unrelated self-signed stray. Given the leaf with the stray mixed in and the
 * root missing, clean must return leaf, intermediate, root in that order. With only the stray
 * trusted, the same chain must be refused with SSLPeerUnverifiedException.
 */
package trust

import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.x509.X509V3CertificateGenerator
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.Date
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import javax.security.auth.x500.X500Principal

class CertificateCleanerTest {
    private class Signed(val cert: X509Certificate, val keys: KeyPair)

    /** A certificate for `name`, signed by `issuer` or, without one, by itself. */
    @Suppress("DEPRECATION")
    private fun certificate(name: String, issuer: Signed?, ca: Boolean): Signed {
        val keys = KeyPairGenerator.getInstance("EC").generateKeyPair()
        val gen = X509V3CertificateGenerator()
        /**
         * A serial from nanoTime keeps each certificate made in one run distinct.
         */
        gen.setSerialNumber(BigInteger.valueOf(System.nanoTime()))
        gen.setSubjectDN(X500Principal("CN=$name"))
        /**
         * Without an issuer, issuer and subject are the same name and the new key signs it below,
         * which makes a self-signed root.
         */
        gen.setIssuerDN(issuer?.cert?.subjectX500Principal ?: X500Principal("CN=$name"))
        /**
         * Valid from a minute ago for an hour, so a certificate made just now already counts as
         * valid even if clocks differ slightly.
         */
        gen.setNotBefore(Date(System.currentTimeMillis() - 60_000))
        gen.setNotAfter(Date(System.currentTimeMillis() + 3_600_000))
        gen.setPublicKey(keys.public)
        gen.setSignatureAlgorithm("SHA256withECDSA")
        /**
         * Only root and intermediate are marked as CAs, with a critical extension; the leaf
         * carries no basic constraints.
         */
        if (ca) gen.addExtension(Extension.basicConstraints, true, BasicConstraints(true))
        return Signed(gen.generate((issuer?.keys ?: keys).private), keys)
    }

    private fun trustManager(root: X509Certificate): X509TrustManager {
        // load(null) makes an empty key store, so this one root is the only trusted anchor.
        val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null); setCertificateEntry("root", root) }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
        return factory.trustManagers[0] as X509TrustManager
    }

    private val root = certificate("Root", null, true)
    private val intermediate = certificate("Intermediate", root, true)
    private val leaf = certificate("example.test", intermediate, false)
    private val stray = certificate("Stray", null, true)

    @Test
    fun chainUpToATrustedRootIsCleaned() {
        val cleaner = CertificateCleaner.fromTrustManager(trustManager(root.cert))
        val cleaned = cleaner.clean(listOf(leaf.cert, stray.cert, intermediate.cert), "example.test")
        assertEquals(listOf(leaf.cert, intermediate.cert, root.cert), cleaned)
    }

    @Test(expected = SSLPeerUnverifiedException::class)
    fun chainWithoutATrustedRootIsRefused() {
        val cleaner = CertificateCleaner.fromTrustManager(trustManager(stray.cert))
        cleaner.clean(listOf(leaf.cert, intermediate.cert, root.cert), "example.test")
    }
}
