/*
 * Decodes every PEM certificate held in StripeTlsCertificates into an X509Certificate and returns
 * them as one RootCertificates set. create does this work afresh on each call, turning each PEM
 * string into a byte stream and decoding it separately.
 */
package com.stripe.jvmcore.httptls

import com.stripe.jvmcore.httpcerts.StripeTlsCertificates
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Creates [RootCertificates] from the PEM certificates in [StripeTlsCertificates].
 */
class StripeTlsRootCertificatesFactory : RootCertificatesFactory {

    override fun create(): RootCertificates {
        val streams = StripeTlsCertificates.entries
            .map { it.certificatePem }
            .map { ByteArrayInputStream(it.toByteArray()) }

        // Converting to a set drops certificates that decode as equal.
        val trustedCertificates = streams.map(::decodeCertificatePem).toSet()
        return RootCertificates(trustedCertificates)
    }

    // Reads exactly one certificate and closes the stream.
    private fun decodeCertificatePem(stream: InputStream): X509Certificate {
        val certificateFactory = CertificateFactory.getInstance(CERTIFICATE_INSTANCE)
        // single throws if a PEM holds no certificate or more than one; use closes the stream
        // either way.
        return stream.use { certificateFactory.generateCertificates(it) }
            .single()
            .let { x509Certificate -> x509Certificate as X509Certificate }
    }

    private companion object {
        private const val CERTIFICATE_INSTANCE = "X.509"
    }
}
