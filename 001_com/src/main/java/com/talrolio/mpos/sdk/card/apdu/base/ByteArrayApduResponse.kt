package com.talrolio.mpos.sdk.card.apdu.base

import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * This class represents a ByteArray APDU response.
 */
internal class ByteArrayApduResponse(
    private var content: ByteArray?,
    private var error: ApduError? = null
) : ApduResponse<ByteArray, ApduError> {
    override fun getContent(): ByteArray? = content

    override fun setContent(content: ByteArray?) {
        this.content = content
    }

    override fun getError(): ApduError? = error

    override fun setError(error: ApduError?) {
        this.error = error
    }

    override fun isExecutionFailed(): Boolean = !ApduResponse.DefaultImpls.hasNoError(this)

    override fun isSuccessful(): Boolean = ApduResponse.DefaultImpls.hasNoError(this) && content != null
}
