package com.stripe.stripeterminal.internal.common.eventrecord

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first

// Waits for the next event record from the reader and resumes the waiting caller with it.
internal suspend fun DefaultEventRecordController.awaitEventRecordResult(continuation: Continuation<String>) {
    // Suspends until the flow emits, then resumes with that single record string; later emissions
    // are not delivered to this caller.
    continuation.resume(readerStatusListener.eventRecordResultFlow.first())
}
