/*
 * Holds one device event record: its sequence number, event code and timestamp string.
 */
package com.stripe.firmware.eventrecord

data class EventRecord(val sequenceNumber: Int, val eventCode: String, val timestamp: String)
