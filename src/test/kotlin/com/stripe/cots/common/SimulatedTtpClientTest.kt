package com.stripe.cots.common

import org.robolectric.RuntimeEnvironment
import com.stripe.core.device.BuildValues
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse.Outcome
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.adapter.SimulatedCard
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimulatedTtpClientTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loggers = LoggerFactory()
    private val build = BuildValues()
    private val configuration = SimulatorConfigurationRepository()
    private val client = SimulatedTtpClient(
        context, true,
        PreFlightChecks(context, kotlinx.coroutines.GlobalScope, build, loggers,
            PreFlightKeyGenerator(context, build, DefaultStrongBoxEnforcement(build), loggers)),
        configuration, Dispatchers.IO, loggers,
    )
    private val sale = TtpCollectionParameters("pi_1", "pi_1_secret_x", null, Amount(1250, CurrencyCode.USD), TtpCollectionType.SALE)

    private fun activate() = runBlocking {
        client.activateReader("rst_1", "", "", "acct_1", "android", "1", "uuid", "US", TtpLocaleConfig())
    }

    @Test
    fun discoversActivatesAndReadsTheConfiguredCard() = runBlocking {
        assertEquals(SimulatedTtpClient.SERIAL_NUMBER, client.discoverReader().serialNumber)
        assertEquals(Outcome.READER_NOT_ACTIVE, client.collectPaymentMethod(sale).outcome)
        assertEquals(null, activate().error)
        configuration.simulatedCard = SimulatedCard("4000000000000002", "2901")
        val read = client.collectPaymentMethod(sale)
        assertEquals(Outcome.PROCEED_ONLINE, read.outcome)
        assertEquals("5A0840000000000000025F24032901319F0206000000001250", read.emvBlob)
    }

    @Test
    fun cancelEndsAPendingCollect() = runBlocking {
        activate()
        val collect = async { client.collectPaymentMethod(sale) }
        delay(50)
        client.cancelCollectPaymentMethod()
        assertEquals(Outcome.CANCELED, collect.await().outcome)
    }
}
