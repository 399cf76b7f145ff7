package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.device.BuildValues
import com.stripe.cots.common.SimulatedTtpClient
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.TapToPayDiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TtpAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loggers = LoggerFactory()
    private val build = BuildValues()
    private val configuration = SimulatorConfigurationRepository()
    private val tokens = SessionTokenRepository()
    private val client = SimulatedTtpClient(
        context, true,
        PreFlightChecks(context, GlobalScope, build, loggers, PreFlightKeyGenerator(context, build, DefaultStrongBoxEnforcement(build), loggers)),
        configuration, Dispatchers.IO, loggers,
    )
    private val adapter = TtpAdapter(
        client, TerminalStatusManager(object : TerminalListener {}, GlobalScope, loggers), tokens, TransactionRepository(), GlobalScope, loggers,
    )

    private fun sale(cents: Long) = PaymentMethodCollectionType.Sale(
        "pi_1", Amount(cents, CurrencyCode.USD), true, true, false, false, false, false, null, null, null, null,
        false, true, null, null, null, emptyList(), false, false, null, null,
    )

    private fun discover(): Reader {
        val found = mutableListOf<Reader>()
        adapter.discoverReaders(TapToPayDiscoveryConfiguration(isSimulated = true), object : DiscoveryListener {
            override fun onUpdateDiscoveredReaders(readers: List<Reader>) { found += readers }
        })
        return found.single()
    }

    @Test
    fun discoversConnectsAfterActivationAndCollectsTheSimulatedCard() {
        val reader = discover()
        assertEquals(SimulatedTtpClient.SERIAL_NUMBER, reader.serialNumber)
        val connection = TapToPayConnectionConfiguration("tml_1")
        expectError(TerminalErrorCode.NOT_CONNECTED_TO_READER) { adapter.connectReader(reader, connection) }

        tokens.stripeSessionToken = "rst_1"
        adapter.connectReader(reader, connection)
        configuration.simulatedCard = SimulatedCard("4000000000000002", "2901")
        assertEquals(
            PaymentMethodData.CardPresent("5A0840000000000000025F24032901319F0206000000001250"),
            adapter.collectPaymentMethod(sale(1250)),
        )
    }

    @Test
    fun cancelEndsAPendingCollect() {
        tokens.stripeSessionToken = "rst_1"
        adapter.connectReader(discover(), TapToPayConnectionConfiguration("tml_1"))
        val canceller = Executors.newSingleThreadScheduledExecutor()
        canceller.scheduleWithFixedDelay({ adapter.cancelCollectPaymentMethod() }, 20, 20, java.util.concurrent.TimeUnit.MILLISECONDS)
        expectError(TerminalErrorCode.CANCELED) { adapter.collectPaymentMethod(sale(100)) }
        canceller.shutdownNow()
    }

    private fun expectError(code: TerminalErrorCode, call: () -> Unit) {
        try {
            call()
            fail("expected $code")
        } catch (e: TerminalException) {
            assertEquals(code, e.errorCode)
        }
    }
}
