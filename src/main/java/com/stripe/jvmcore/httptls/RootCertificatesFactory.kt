package com.stripe.jvmcore.httptls

/**
 * Builds the set of root certificates that TLS connections trust.
 */
interface RootCertificatesFactory {
    fun create(): RootCertificates
}
