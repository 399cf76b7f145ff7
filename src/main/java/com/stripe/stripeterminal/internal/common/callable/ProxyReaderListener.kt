package com.stripe.stripeterminal.internal.common.callable

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.PaymentMethodSelectionCallback
import com.stripe.stripeterminal.external.callable.PaymentMethodSelectionListener
import com.stripe.stripeterminal.external.callable.ReaderDisconnectListener
import com.stripe.stripeterminal.external.callable.ReaderReconnectionListener
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.models.Reader

/**
 * Stands between the SDK and the reader listener that the app gave with its connection
 * configuration: each event is logged, then passed on when the app's listener handles that kind.
 */
class ProxyReaderListener(
    private val listener: Any?,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : TapToPayReaderListener {
    override fun onDisconnect(reason: DisconnectReason) {
        logger.i("onDisconnect", "reason" to reason)
        (listener as? ReaderDisconnectListener)?.onDisconnect(reason)
    }

    override fun onReaderReconnectStarted(reader: Reader, cancelReconnect: Cancelable, reason: DisconnectReason) {
        logger.i("onReaderReconnectStarted", "reason" to reason)
        (listener as? ReaderReconnectionListener)?.onReaderReconnectStarted(reader, cancelReconnect, reason)
    }

    override fun onReaderReconnectSucceeded(reader: Reader) {
        logger.i("onReaderReconnectSucceeded")
        (listener as? ReaderReconnectionListener)?.onReaderReconnectSucceeded(reader)
    }

    override fun onReaderReconnectFailed(reader: Reader) {
        logger.i("onReaderReconnectFailed")
        (listener as? ReaderReconnectionListener)?.onReaderReconnectFailed(reader)
    }

    fun hasPaymentMethodSelectionListener(): Boolean = listener is PaymentMethodSelectionListener

    fun onPaymentMethodSelectionRequired(
        paymentIntent: PaymentIntent,
        paymentOptions: List<PaymentOption>,
        callback: PaymentMethodSelectionCallback,
    ) {
        logger.i("onPaymentMethodSelectionRequired", "options" to paymentOptions.size)
        (listener as? PaymentMethodSelectionListener)
            ?.onPaymentMethodSelectionRequired(paymentIntent, paymentOptions, callback)
            ?: callback.onFailure(IllegalStateException("The reader listener does not handle payment method selection"))
    }
}

/**
 * Wraps the app's reader listener of each connection in a [ProxyReaderListener].
 */
class ProxyReaderListenerFactory(private val loggerFactory: LoggerFactory) {
    fun create(listener: Any?): ProxyReaderListener =
        ProxyReaderListener(listener, loggerFactory.create(ProxyReaderListener::class))
}
