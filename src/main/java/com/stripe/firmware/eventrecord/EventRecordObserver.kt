package com.stripe.firmware.eventrecord

/** Logs the event records that a reader reports while it is observed, and has the reader erase them. */
interface EventRecordObserver {
    /** Tells the reader to erase its event records up to the given sequence number. */
    val eraseEventRecord: (Int) -> Unit

    fun init()

    fun dispose()
}
