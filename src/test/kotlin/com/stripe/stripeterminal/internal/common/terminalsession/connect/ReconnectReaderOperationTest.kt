package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.terminalsession.DefaultTerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReconnectReaderOperationTest {
    private val loggers = LoggerFactory()
    private val events = mutableListOf<String>()
    private val status = TerminalStatusManager(object : TerminalListener {}, CoroutineScope(Dispatchers.Unconfined), loggers)
    private val reasons = DisconnectReasonRepository()

    private inner class FakeAdapter(private val reconnect: (Reader) -> Reader) : Adapter() {
        override fun adapterType() = AdapterType.TAP_TO_PAY
        override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) = Unit
        override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) = Unit
        override fun connectReader(reader: Reader, connectionConfiguration: ConnectionConfiguration) = reader
        override fun disconnectReader() { events += "adapter:disconnect" }
        override fun collectPaymentMethod(collectionType: PaymentMethodCollectionType) = error("not collected")
        override fun cancelCollectPaymentMethod() = Unit
        override fun reconnectReader(reader: Reader) = reconnect(reader)
    }

    private fun reconnect(adapter: Adapter, reason: DisconnectReason) {
        val reader = Reader(DeviceType.TAP_TO_PAY_DEVICE, serialNumber = "SIM-1")
        status.connectReader(reader, object : TapToPayReaderListener {
            override fun onReaderReconnectStarted(reader: Reader, cancelReconnect: Cancelable, reason: DisconnectReason) { events += "started:$reason" }
            override fun onReaderReconnectSucceeded(reader: Reader) { events += "succeeded" }
            override fun onReaderReconnectFailed(reader: Reader) { events += "failed" }
            override fun onDisconnect(reason: DisconnectReason) { events += "disconnect:$reason" }
        })
        ReconnectReaderOperation(
            reader, reason, status, adapter, TransactionRepository(),
            ReaderSession(adapter, SimulatedOfflineModeRepository(), loggers), reasons,
            TerminalOperationExceptionHandler { }, loggers.create(ReconnectReaderOperation::class),
            DefaultTerminalSessionRepository(loggers.create(ReconnectReaderOperation::class)),
            object : Callback {
                override fun onSuccess() { events += "callback:success" }
                override fun onFailure(e: TerminalException) { events += "callback:${e.errorCode}" }
            },
        ).run()
    }

    @Test
    fun failedReconnectDisconnectsAndReportsTheOriginalReason() {
        reasons.setDisconnectReason(DisconnectReason.USB_DISCONNECTED)
        reconnect(FakeAdapter { throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "gone") }, DisconnectReason.POWERED_OFF)
        assertEquals(
            listOf("started:POWERED_OFF", "adapter:disconnect", "failed", "disconnect:POWERED_OFF", "callback:NOT_CONNECTED_TO_READER"),
            events,
        )
        // The emergency disconnect consumed the kept reason.
        assertEquals(DisconnectReason.UNKNOWN, reasons.consumeDisconnectReason())

        events.clear()
        reconnect(FakeAdapter { it }, DisconnectReason.POWERED_OFF)
        assertEquals(listOf("started:POWERED_OFF", "succeeded", "callback:success"), events)
    }
}
