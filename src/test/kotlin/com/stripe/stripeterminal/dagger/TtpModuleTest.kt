package com.stripe.stripeterminal.dagger

import com.stripe.core.device.BuildValues
import com.stripe.cots.common.ExpiringValueFactory
import com.stripe.cots.common.NfcAntennaLogger
import com.stripe.cots.common.SimulatedTtpClient
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.TapToPayDiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.time.Clock
import com.stripe.transaction.DefaultSettingsRepository
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TtpModuleTest {
    /** The terminal's Tap to Pay adapters, wired by their factories, find the simulated reader. */
    @Test
    fun `the wired simulated Tap to Pay adapter discovers the simulated reader`() {
        val context = RuntimeEnvironment.getApplication()
        val sdk = DaggerDefaultSdkDependenciesComponent.factory().create(context, LogLevel.INFO)
        val loggers = LoggerFactory()
        val build = BuildValues()
        val ttp = TtpModule()
        val included = TtpModule_IsTtpAdapterIncludedFactory.isTtpAdapterIncluded(ttp, context)
        val keys = TtpModule_ProvidePreFlightKeyGeneratorFactory.providePreFlightKeyGenerator(
            ttp, context, build,
            TtpModule_ProvideStrongBoxEnforcementFactory.provideStrongBoxEnforcement(ttp, DefaultStrongBoxEnforcement(build)),
            loggers,
        )
        val checks = TtpModule_ProvidePreFlightChecksFactory.providePreFlightChecks(ttp, context, GlobalScope, build, loggers, keys)
        assertNotNull(TtpModule_ProvideDefaultTtpClientFactory.provideDefaultTtpClient(ttp, context, included, checks, Dispatchers.IO, loggers))

        val status = AdapterModule_ProvideTerminalStatusManagerFactory.provideTerminalStatusManager(
            object : TerminalListener {}, TransactionRepository(), GlobalScope, loggers,
        )
        val adapter = TtpModule_ProvideSimulatedTtpAdapterFactory.provideSimulatedTtpAdapter(
            ttp,
            object : ApplicationInformationProvider {},
            TtpModule_ProvideSimulatedTtpClientFactory.provideSimulatedTtpClient(
                ttp, context, included, checks, SimulatorConfigurationRepository(), Dispatchers.IO, loggers,
            ),
            status,
            AdapterModule_ProvideActiveConnectionTypeProviderFactory.provideActiveConnectionTypeProvider(status, sdk.readerActivationInfoProvider),
            object : FeatureFlagsRepository {},
            GlobalScope,
            object : NfcAntennaLogger {},
            loggers,
            DefaultSettingsRepository(),
            TransactionRepository(),
            ExpiringValueFactory(GlobalScope, Clock()),
            SessionTokenRepository(),
            LocaleConfigRepositoryModule.provideLocaleConfigRepository(
                sdk.localeConfigRepositoryFactory, LocaleConfigRepositoryModule.provideLocaleConfigLogger(StructuredEventLogger()),
            ),
            sdk.transactionLocaleRepository,
        )

        val found = mutableListOf<Reader>()
        adapter.discoverReaders(TapToPayDiscoveryConfiguration(isSimulated = true), object : DiscoveryListener {
            override fun onUpdateDiscoveredReaders(readers: List<Reader>) { found += readers }
        })
        assertEquals(SimulatedTtpClient.SERIAL_NUMBER, found.single().serialNumber)
    }
}
