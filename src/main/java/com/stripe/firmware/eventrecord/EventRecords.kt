package com.stripe.firmware.eventrecord

/**
 * One batch of event records read from the reader; the reader may erase them up to
 * [lastSequenceNumber] once they are logged.
 */
data class EventRecords(val eventRecordsList: List<EventRecord>) {
    val lastSequenceNumber: Int?
        get() = eventRecordsList.maxOfOrNull { it.sequenceNumber }
}
