/*
 * Republishes reported event records to collectors of a shared flow.
 */
package com.stripe.firmware.eventrecord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DefaultEventRecordRepository(private val scope: CoroutineScope) :
    EventRecordRepository {

    private val _eventRecordsFlow = MutableSharedFlow<EventRecords>()
    override val eventRecordsFlow: Flow<EventRecords> = _eventRecordsFlow

    override fun reportEventRecords(eventRecords: EventRecords) {
        // Each report launches its own emit. With no replay or buffer, the emit suspends until
        // every current collector takes the records, and it drops them if no collector is active.
        scope.launch { _eventRecordsFlow.emit(eventRecords) }
    }
}
