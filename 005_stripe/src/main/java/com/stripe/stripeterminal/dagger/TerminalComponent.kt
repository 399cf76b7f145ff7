package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.hardware.DeviceInfoProvider
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.paymentcollection.PaymentCollectionLocaleManager
import com.stripe.stripeterminal.ReaderProvider
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.terminalsession.observability.SdkInitializationLogger
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository
import okhttp3.Interceptor

/**
 * What a running terminal is made of, built over the SDK's default dependencies for one app
 * listener and connection token provider; DaggerTerminalComponent implements it.
 */
interface TerminalComponent {
    val terminalStatusManager: TerminalStatusManager
    val activeConnectionTypeProvider: ActiveConnectionTypeProvider
    val connectionTokenRepository: DefaultConnectionTokenRepository
    val resetPaymentStateRepository: ResetPaymentStateRepository
    val sessionTokenRepository: SessionTokenRepository
    val transactionRepository: TransactionRepository
    val settingsRepository: SettingsRepository

    /** The adapter over the Tap to Pay service; null when the app holds no Tap to Pay service. */
    val ttpAdapter: TtpAdapter?
    val simulatedTtpAdapter: TtpAdapter
    val simulatorConfigurationRepository: SimulatorConfigurationRepository
    val deviceInfoProvider: DeviceInfoProvider
    val readerProvider: ReaderProvider
    val sdkInitializationLogger: SdkInitializationLogger
    val simulatedOfflineModeRepository: SimulatedOfflineModeRepository
    val simulatedOfflineModeHelper: SimulatedOfflineModeHelper
    val simulatedOfflineInterceptor: Interceptor
    val acceptLanguageInterceptor: Interceptor
    val proxyReaderListenerFactory: ProxyReaderListenerFactory
    val errorReporterTagsProvider: ErrorReporterTagsProvider
    val paymentCollectionLocaleManager: PaymentCollectionLocaleManager

    fun interface Factory {
        fun create(
            sdkDependencies: DefaultSdkDependenciesComponent,
            androidContext: Context,
            terminalListener: TerminalListener,
            connectionTokenProvider: ConnectionTokenProvider,
            appDataAbsolutePath: String,
            connectionTokenFetchTimeoutMs: Long,
        ): TerminalComponent
    }
}
