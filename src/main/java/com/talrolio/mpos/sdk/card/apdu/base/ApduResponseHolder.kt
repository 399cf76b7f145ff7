package com.talrolio.mpos.sdk.card.apdu.base

import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * An APDU's answer as its command fills it in: the parsed content, or the error that the status
 * word gave.
 */
open class ApduResponseHolder<C, E : ApduError> : ApduResponse<C, E> {
    private var content: C? = null
    private var error: E? = null

    override fun getContent(): C? = content

    override fun setContent(content: C?) {
        this.content = content
    }

    override fun getError(): E? = error

    override fun setError(error: E?) {
        this.error = error
    }

    override fun isExecutionFailed(): Boolean = !ApduResponse.DefaultImpls.hasNoError(this)

    override fun isSuccessful(): Boolean = ApduResponse.DefaultImpls.hasNoError(this) && content != null
}
