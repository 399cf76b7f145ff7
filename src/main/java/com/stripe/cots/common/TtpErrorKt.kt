/*
 * Converts the common TtpError enum into the Code enum of the AIDL TtpError type, imported under
 * the alias AidlTtpError because both share the simple name. Each constant maps to the code of the
 * same name, and no two errors share a code, so the distinction survives the conversion.
 */
@file:JvmName("TtpErrorKt")

package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpError as AidlTtpError

/**
 * Has no else branch, so a new TtpError constant breaks compilation until mapped here; the
 * trailing comma after each single case is accepted by Kotlin and changes nothing.
 */
fun TtpError.toProtoCode(): AidlTtpError.Code {
    return when (this) {
        TtpError.DISCOVERY_MISSING_KEY_CERTIFICATES,
        -> AidlTtpError.Code.DISCOVERY_MISSING_KEY_CERTIFICATES

        TtpError.DISCOVERY_UNSUPPORTED_ANDROID_VERSION,
        -> AidlTtpError.Code.DISCOVERY_UNSUPPORTED_ANDROID_VERSION

        TtpError.DISCOVERY_MISSING_NFC_READER,
        -> AidlTtpError.Code.DISCOVERY_MISSING_NFC_READER

        TtpError.DISCOVERY_UNTRUSTED_HARDWARE,
        -> AidlTtpError.Code.DISCOVERY_UNTRUSTED_HARDWARE

        TtpError.DISCOVERY_UNTRUSTED_SOFTWARE,
        -> AidlTtpError.Code.DISCOVERY_UNTRUSTED_SOFTWARE

        TtpError.DISCOVERY_DEVELOPER_MODE_ENABLED,
        -> AidlTtpError.Code.DISCOVERY_DEVELOPER_MODE_ENABLED

        TtpError.ATTESTATION_DEVICE_TAMPERED,
        -> AidlTtpError.Code.ATTESTATION_DEVICE_TAMPERED

        TtpError.ATTESTATION_API_CONNECTION_ERROR,
        -> AidlTtpError.Code.ATTESTATION_API_CONNECTION_ERROR

        TtpError.ATTESTATION_SERVER_ERROR,
        -> AidlTtpError.Code.ATTESTATION_SERVER_ERROR

        TtpError.ATTESTATION_API_RESPONSE_DECODING,
        -> AidlTtpError.Code.ATTESTATION_API_RESPONSE_DECODING

        TtpError.UNEXPECTED_ERROR,
        -> AidlTtpError.Code.UNEXPECTED_ERROR

        TtpError.DISCOVERY_DEBUG_NOT_ALLOWED,
        -> AidlTtpError.Code.DISCOVERY_DEBUG_NOT_ALLOWED

        TtpError.DISCOVERY_UNSUPPORTED_PROCESSOR,
        -> AidlTtpError.Code.DISCOVERY_UNSUPPORTED_PROCESSOR

        TtpError.READER_SESSION_EXPIRED,
        -> AidlTtpError.Code.READER_SESSION_EXPIRED
    }
}
