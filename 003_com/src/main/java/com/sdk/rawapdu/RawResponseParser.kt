package com.sdk.rawapdu

import com.s.ac.SecureBytes
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * The answer to a raw APDU: the response bytes unparsed, or the error that the status word gave.
 */
class RawResponseParser : ApduResponse<SecureBytes, ApduError> {
    private var content: SecureBytes? = null
    private var error: ApduError? = null

    override fun getContent(): SecureBytes? = content

    override fun setContent(content: SecureBytes?) {
        this.content = content
    }

    override fun getError(): ApduError? = error

    override fun setError(error: ApduError?) {
        this.error = error
    }

    override fun isExecutionFailed(): Boolean = !ApduResponse.DefaultImpls.hasNoError(this)

    override fun isSuccessful(): Boolean = ApduResponse.DefaultImpls.hasNoError(this) && content != null
}
