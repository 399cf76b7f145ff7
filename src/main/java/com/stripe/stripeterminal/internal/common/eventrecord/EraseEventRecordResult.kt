package com.stripe.stripeterminal.internal.common.eventrecord

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first

// Waits for the next erase result from the reader and resumes the waiting caller with it.
internal suspend fun DefaultEventRecordController.awaitEraseEventRecordResult(continuation: Continuation<Boolean>) {
    // first() suspends until a value arrives and then stops collecting, so only one erase result
    // reaches the caller and later ones are ignored.
    continuation.resume(readerStatusListener.eraseEventRecordResultFlow.first())
}
