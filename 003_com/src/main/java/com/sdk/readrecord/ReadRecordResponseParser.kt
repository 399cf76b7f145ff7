package com.sdk.readrecord

import com.s.ab.TlvContent
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError

/**
 * The answer to READ RECORD: the record's TLVs, or the error that the status word gave.
 */
class ReadRecordResponseParser : ApduResponse<TlvContent, ReadRecordError> {
    private var content: TlvContent? = null
    private var error: ReadRecordError? = null

    override fun getContent(): TlvContent? = content

    override fun setContent(content: TlvContent?) {
        this.content = content
    }

    override fun getError(): ReadRecordError? = error

    override fun setError(error: ReadRecordError?) {
        this.error = error
    }

    override fun isExecutionFailed(): Boolean = !ApduResponse.DefaultImpls.hasNoError(this)

    override fun isSuccessful(): Boolean = ApduResponse.DefaultImpls.hasNoError(this) && content != null
}
