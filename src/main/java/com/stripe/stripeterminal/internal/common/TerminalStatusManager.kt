package com.stripe.stripeterminal.internal.common

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ReaderDisconnectListener
import com.stripe.stripeterminal.external.callable.ReaderReconnectionListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListener
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the terminal's connection and payment status and the connected reader, and tells the
 * app's listeners of each change. The app's listeners are called on [scope].
 */
class TerminalStatusManager(
    private val listener: TerminalListener,
    private val scope: CoroutineScope,
    loggerFactory: LoggerFactory,
) {
    private val logger = loggerFactory.create(TerminalStatusManager::class)
    private val lock = Any()

    /** The reader that is connected, with the listener its connection configuration gave. */
    class ActiveReaderSession(val reader: Reader, val readerListener: Any?)

    private val activeSession = MutableStateFlow<ActiveReaderSession?>(null)
    val activeReaderSessionFlow: StateFlow<ActiveReaderSession?> = activeSession

    var connectionStatus: ConnectionStatus = ConnectionStatus.NOT_CONNECTED
        private set

    var paymentStatus: PaymentStatus = PaymentStatus.NOT_READY
        private set

    val activeReader: Reader?
        @JvmName("activeReader") get() = activeSession.value?.reader

    fun getActiveReader(): Reader? = activeReader

    /** The connected reader's listener, when the connection gave one through a proxy. */
    val proxyReaderListener: ProxyReaderListener?
        get() = activeSession.value?.readerListener as? ProxyReaderListener

    fun startDiscovery() = setConnectionStatus(ConnectionStatus.DISCOVERING)

    fun endDiscovery() = synchronized(lock) {
        if (connectionStatus == ConnectionStatus.DISCOVERING) setConnectionStatus(ConnectionStatus.NOT_CONNECTED)
    }

    fun startConnecting() = setConnectionStatus(ConnectionStatus.CONNECTING)

    /** A reader is connected: the payment status becomes READY. */
    fun connectReader(reader: Reader, readerListener: Any?) {
        activeSession.value = ActiveReaderSession(reader, readerListener)
        setConnectionStatus(ConnectionStatus.CONNECTED)
        setPaymentStatus(PaymentStatus.READY)
    }

    fun connectFailed() = setConnectionStatus(ConnectionStatus.NOT_CONNECTED)

    fun startPaymentFlow() = setPaymentStatus(PaymentStatus.WAITING_FOR_INPUT)

    fun setProcessing() = setPaymentStatus(PaymentStatus.PROCESSING)

    /** The payment flow ended: READY while a reader is connected, else NOT_READY. */
    fun endPaymentFlow() =
        setPaymentStatus(if (activeReader != null) PaymentStatus.READY else PaymentStatus.NOT_READY)

    fun reportReaderDisconnected(reason: DisconnectReason, internalReason: InternalDisconnectReason?) {
        val session = activeSession.getAndUpdateToNull()
        logger.i("reader_disconnected", "reason" to reason, "internal_reason" to internalReason)
        setConnectionStatus(ConnectionStatus.NOT_CONNECTED)
        setPaymentStatus(PaymentStatus.NOT_READY)
        (session?.readerListener as? ReaderDisconnectListener)?.let { notify { it.onDisconnect(reason) } }
    }

    fun reportReaderReconnecting(cancelable: Cancelable, disconnectReason: DisconnectReason) {
        val session = activeSession.value ?: return
        setConnectionStatus(ConnectionStatus.RECONNECTING)
        setPaymentStatus(PaymentStatus.NOT_READY)
        (session.readerListener as? ReaderReconnectionListener)?.let {
            notify { it.onReaderReconnectStarted(session.reader, cancelable, disconnectReason) }
        }
    }

    fun reportReaderReconnected(disconnectReason: DisconnectReason) {
        val session = activeSession.value ?: return
        logger.i("reader_reconnected", "after" to disconnectReason)
        setConnectionStatus(ConnectionStatus.CONNECTED)
        setPaymentStatus(PaymentStatus.READY)
        (session.readerListener as? ReaderReconnectionListener)?.let { notify { it.onReaderReconnectSucceeded(session.reader) } }
    }

    fun reportReaderReconnectFailed(disconnectReason: DisconnectReason) {
        val session = activeSession.getAndUpdateToNull() ?: return
        setConnectionStatus(ConnectionStatus.NOT_CONNECTED)
        setPaymentStatus(PaymentStatus.NOT_READY)
        (session.readerListener as? ReaderReconnectionListener)?.let { notify { it.onReaderReconnectFailed(session.reader) } }
        (session.readerListener as? ReaderDisconnectListener)?.let { notify { it.onDisconnect(disconnectReason) } }
    }

    private fun MutableStateFlow<ActiveReaderSession?>.getAndUpdateToNull(): ActiveReaderSession? =
        synchronized(lock) { value.also { value = null } }

    private fun setConnectionStatus(status: ConnectionStatus) = synchronized(lock) {
        if (connectionStatus != status) {
            connectionStatus = status
            notify { listener.onConnectionStatusChange(status) }
        }
    }

    private fun setPaymentStatus(status: PaymentStatus) = synchronized(lock) {
        if (paymentStatus != status) {
            paymentStatus = status
            notify { listener.onPaymentStatusChange(status) }
        }
    }

    private fun notify(block: () -> Unit) {
        scope.launch { block() }
    }
}
