package com.stripe.stripeterminal.internal.common.eventrecord

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Reads the BBPOS reader's event records and erases them through the device controller; the
 * reader's answers come back through the [readerStatusListener].
 */
class DefaultEventRecordController(
    private val deviceController: DeviceControllerWrapper,
    internal val readerStatusListener: ReactiveReaderStatusListener,
) {
    /** The reader's event records, one "sequence,code,timestamp" per line. */
    suspend fun readEventRecords(): String = coroutineScope {
        suspendCoroutine { continuation ->
            // The answer is awaited before the command goes out, so it can't pass unheard.
            launch(start = CoroutineStart.UNDISPATCHED) { awaitEventRecordResult(continuation) }
            deviceController.readEventRecords()
        }
    }

    /** Erases the records up to [sequenceNumber]; true when the reader did. */
    suspend fun eraseEventRecords(sequenceNumber: Int): Boolean = coroutineScope {
        suspendCoroutine { continuation ->
            launch(start = CoroutineStart.UNDISPATCHED) { awaitEraseEventRecordResult(continuation) }
            deviceController.eraseEventRecords(sequenceNumber)
        }
    }
}
