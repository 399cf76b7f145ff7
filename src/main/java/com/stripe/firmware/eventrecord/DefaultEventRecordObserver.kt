package com.stripe.firmware.eventrecord

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Logs and clears [EventRecords] reported from the [EventRecordRepository].
 *
 * @property eventRecordRepository holds events from the device
 * @property structuredEventLogger utility writing structured event logs
 * @property firmwareSupplier function returning the current firmware version
 * @property serialSupplier function returning the device serial number
 * @property eraseEventRecord function executing command to tell the device to erase the event
 *   record up to the given sequence number.
 * @property scope coroutine scope to launch the logging job in
 */
class DefaultEventRecordObserver(
    private val scope: CoroutineScope,
    private val eventRecordRepository: EventRecordRepository,
    private val structuredEventLogger: StructuredEventLogger,
    private val firmwareSupplier: () -> String?,
    private val serialSupplier: () -> String?,
    override val eraseEventRecord: (Int) -> Unit
) : EventRecordObserver {

    private var loggingJob: Job? = null

    override fun init() {
        // A repeated init while collecting is a no-op, so records aren't logged twice. A finished
        // or cancelled job is replaced.
        if (loggingJob?.isActive == true) return

        loggingJob =
            scope.launch {
                eventRecordRepository.eventRecordsFlow.collect { records ->
                    records.eventRecordsList.forEach { eventRecord ->
                        structuredEventLogger.log(
                            eventData =
                                EventData(
                                    event =
                                        EventRecordEvent(
                                            eventRecord.eventCode,
                                            eventRecord.timestamp,
                                            firmwareSupplier() ?: "Unknown",
                                        )
                                ),
                            loggerName = EVENT_RECORD_OBSERVER_LOGGER_NAME,
                            lambda = { builder -> builder.serial_number = serialSupplier() }
                        )
                    }

                    // The device is told to erase only after every record in the batch is logged.
                    // A null sequence number skips erasing, so the device keeps those records.
                    records.lastSequenceNumber?.let(eraseEventRecord)
                }
            }
    }

    override fun dispose() {
        loggingJob?.cancel()
        // Clearing the reference lets a later init start a fresh collector.
        loggingJob = null
    }

    companion object {
        const val EVENT_RECORD_OBSERVER_LOGGER_NAME = "EventRecordObserver"
    }
}
