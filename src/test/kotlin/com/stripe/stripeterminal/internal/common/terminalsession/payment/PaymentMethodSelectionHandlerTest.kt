package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.stripeterminal.external.callable.PaymentMethodSelectionCallback
import com.stripe.stripeterminal.external.callable.PaymentMethodSelectionListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMethodSelectionHandlerTest {
    private val loggerFactory = LoggerFactory()
    private val statusManager = TerminalStatusManager(object : TerminalListener {}, CoroutineScope(Dispatchers.Unconfined), loggerFactory)
    private val transactionRepository = TransactionRepository()
    private val handler = PaymentMethodSelectionHandler(
        statusManager, transactionRepository, loggerFactory.create(PaymentMethodSelectionHandler::class), ComponentHealthLogger(),
    )
    private val intent = PaymentIntent(id = "pi_1")
    private val methods = listOf(PaymentMethodType.CARD_PRESENT, PaymentMethodType.WECHAT_PAY)

    /** Connects a reader whose listener answers every selection with [choice]. */
    private fun connectWithListenerChoosing(choice: PaymentOption) {
        val listener = object : PaymentMethodSelectionListener {
            override fun onPaymentMethodSelectionRequired(
                paymentIntent: PaymentIntent,
                paymentOptions: List<PaymentOption>,
                callback: PaymentMethodSelectionCallback,
            ) = callback.onSuccess(choice)
        }
        statusManager.connectReader(Reader(DeviceType.TAP_TO_PAY_DEVICE), ProxyReaderListenerFactory(loggerFactory).create(listener))
    }

    @Test
    fun aChosenQrMethodIsStoredAndEndsTheCardFlow() {
        connectWithListenerChoosing(PaymentOption.NonCardPayment(PaymentMethodType.WECHAT_PAY))

        val result = handler.handlePaymentMethodSelection(intent, methods)

        assertEquals(PaymentMethodSelectionHandler.PaymentMethodSelectionResult.TerminateForQr, result)
        assertEquals(PaymentMethodType.WECHAT_PAY, transactionRepository.nonCardPaymentMethodType)
    }

    @Test
    fun anOptionThatWasNotOfferedCancelsTheTransaction() {
        connectWithListenerChoosing(PaymentOption.NonCardPayment(PaymentMethodType.KLARNA))

        val error = assertThrows(TerminalException::class.java) { handler.handlePaymentMethodSelection(intent, methods) }

        assertEquals(TerminalErrorCode.CANCELED, error.errorCode)
    }
}
