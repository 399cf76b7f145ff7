package com.stripe.jvmcore.httptls

import java.security.cert.X509Certificate

/**
 * Holds a set of TLS root certificates.
 *
 * @param value set of valid TLS root certificates
 */
data class RootCertificates(
    internal val value: Set<X509Certificate>,
) {
    /**
     * Set union, so a certificate present in both appears once.
     */
    operator fun plus(other: RootCertificates): RootCertificates =
        RootCertificates(value + other.value)
}
