package com.talrolio.mpos.sdk.data.external

/**
 * A certification authority's public key as the terminal's host hands it in when a transaction
 * asks for the key of a RID and index (TransactionCallbacks.onCaPublicKeyRequest): the modulus
 * and the exponent, both as hex text. Offline data authentication recovers the issuer's key
 * with them.
 */
class TerminalCAPublicKey(
    val publicKeyModulus: String,
    val exponentInHex: String
)
