package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import com.stripe.core.device.SerialSupplier
import com.stripe.hardware.emv.MaskedPanExtractor
import com.stripe.localeconfig.LocaleConfigRepositoryFactory
import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemFactory
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.terminal.api.RemotePosInfoFactory
import com.stripe.transaction.TransactionLocaleRepository
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

/**
 * What the SDK builds from the app's context and log level before a terminal exists;
 * DaggerDefaultSdkDependenciesComponent implements it.
 */
interface DefaultSdkDependenciesComponent {
    val serialSupplier: SerialSupplier
    val embeddedAdapter: Adapter
    val paymentMethodSpecsRepository: PaymentMethodSpecsRepository
    val maskedPanExtractor: MaskedPanExtractor
    val loggingCrpcRequestContextProviderFactory: LoggingCrpcRequestContextProviderFactory
    val logLevelProvider: LogLevelProvider
    val loggerFactoryProvider: SdkLoggerFactoryProvider
    val locationServicesValidator: LocationServicesValidator
    val sqliteFeatureFlagRepositoryFactory: SqliteFeatureFlagRepositoryFactory
    val monitorLogSystemFactory: MonitorLogSystemFactory
    val activationBackendFactory: ActivationBackendFactory
    val readerActivationInfoProvider: ReaderActivationInfoProvider
    val remotePosInfoFactory: RemotePosInfoFactory
    val readerDeviceInfoFactoryFactory: ReaderDeviceInfoFactory
    val transactionLocaleRepository: TransactionLocaleRepository
    val localeConfigRepositoryFactory: LocaleConfigRepositoryFactory

    fun interface Factory {
        fun create(androidContext: Context, sdkLogLevel: LogLevel): DefaultSdkDependenciesComponent
    }
}
