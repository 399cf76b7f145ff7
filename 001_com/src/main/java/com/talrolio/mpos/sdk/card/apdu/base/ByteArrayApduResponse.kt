package com.talrolio.mpos.sdk.card.apdu.base

import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * This class represents a ByteArray APDU response.
 */
internal class ByteArrayApduResponse(
    override var content: ByteArray?,
    override var error: ApduError? = null
) : ApduResponse<ByteArray, ApduError>
