package com.stripe.stripeterminal.dagger

import android.content.ContentResolver
import android.content.Context
import android.location.LocationManager
import com.stripe.core.device.BuildValues
import com.stripe.hardware.emv.DefaultMaskedPanExtractor
import com.stripe.hardware.emv.MaskedPanExtractor
import com.stripe.localeconfig.LocaleConfigRepositoryFactory
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.transaction.TransactionLocaleRepository

/** The modules of DefaultSdkDependenciesComponent: what the SDK builds from the app's context. */
object StubLoggerFactoryModule {
    fun provideLoggerFactory(): LoggerFactory = LoggerFactory()
}

object SdkContextModule {
    fun provideContentResolver(context: Context): ContentResolver = context.contentResolver
}

object SdkTransactionLocaleRepositoryModule {
    fun provideTransactionLocaleRepository(context: Context): TransactionLocaleRepository =
        SdkTransactionLocaleRepository(context)
}

object SdkLocaleConfigModule {
    fun provideLocaleConfigRepositoryFactory(transactionLocaleRepository: TransactionLocaleRepository) =
        LocaleConfigRepositoryFactory(transactionLocaleRepository)
}

object DefaultMaskedPanExtractorModule {
    fun provideDefaultMaskedPanExtractor(): MaskedPanExtractor = DefaultMaskedPanExtractor()
}

object DefaultLoggingModule {
    fun provideLogLevelProvider(logLevel: LogLevel): LogLevelProvider = LogLevelProvider { logLevel }

    fun providesTerminalSdkLoggerFactoryProvider(): SdkLoggerFactoryProvider = SdkLoggerFactoryProvider(::LoggerFactory)
}

class SdkLocationServicesValidatorModule {
    fun provideLocationManager(context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun provideTerminalLocationServicesValidator(
        locationManager: LocationManager,
        buildValues: BuildValues,
    ): LocationServicesValidator = LocationServicesValidator(locationManager, buildValues)
}

class SdkReaderDeviceInfoFactoryModule {
    fun provideReaderDeviceInfoFactory(): ReaderDeviceInfoFactory = ReaderDeviceInfoFactory()
}
