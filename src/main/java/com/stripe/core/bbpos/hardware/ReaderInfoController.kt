package com.stripe.core.bbpos.hardware

/** Sends the reader the request for its information; the answer comes to the status listener. */
interface ReaderInfoController {
    fun requestReaderInfo()
}
