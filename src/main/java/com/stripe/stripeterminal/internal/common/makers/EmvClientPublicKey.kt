package com.stripe.stripeterminal.internal.common.makers

/** The reader's public key that the backend encrypts card data for, with its certificate chain. */
data class EmvClientPublicKey(
    val clientPublicKey: String,
    val serverPublicKeyHash: String,
    val clientPublicCertificates: List<String>,
)
