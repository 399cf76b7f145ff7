package com.stripe.hardware.reactive

import com.stripe.loggingmodels.Outcome

/** Records the health of the requests for the reader's information. */
interface ReaderInfoHealthLogger {
    sealed class Event {
        /** A request for the reader's information took [durationMillis] and ended with [outcome]. */
        data class RequestReaderInfo(val durationMillis: Long, val outcome: Outcome) : Event()
    }

    fun onEvent(event: Event)
}
