package com.talrolio.mpos.sdk.card.apdu.base

import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * This class represents a ByteArray APDU response.
 */
internal class ByteArrayApduResponse(
    content: ByteArray?,
    error: ApduError? = null
) : ApduResponseHolder<ByteArray, ApduError>() {
    init {
        setContent(content)
        setError(error)
    }
}
