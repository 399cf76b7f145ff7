package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader

/**
 * Told when a connected reader disconnects, and how an automatic reconnect goes.
 */
interface ReaderReconnectionListener {
    fun onReaderReconnectStarted(reader: Reader, cancelReconnect: Cancelable, reason: DisconnectReason)

    fun onReaderReconnectSucceeded(reader: Reader)

    fun onReaderReconnectFailed(reader: Reader)
}

interface ReaderDisconnectListener {
    fun onDisconnect(reason: DisconnectReason)
}

/**
 * The listener of a Tap to Pay connection.
 */
interface TapToPayReaderListener : ReaderReconnectionListener, ReaderDisconnectListener
