package com.stripe.firmware.eventrecord

import kotlinx.coroutines.flow.Flow

/**
 * Passes on the event records that the reader reports.
 */
interface EventRecordRepository {
    val eventRecordsFlow: Flow<EventRecords>

    fun reportEventRecords(eventRecords: EventRecords)
}
