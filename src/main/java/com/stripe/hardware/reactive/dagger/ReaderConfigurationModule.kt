package com.stripe.hardware.reactive.dagger

import com.stripe.core.hardware.reactive.emv.ConfigurationHandler
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.device.DeviceInfoRepository
import com.stripe.hardware.emv.DomesticDebitAidsParser
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.restclient.CoreTransactionRepository
import kotlinx.coroutines.CoroutineScope

object ReaderConfigurationModule {
    @Suppress("LongParameterList")
    fun provideConfigurationHandler(
        appScope: CoroutineScope,
        configurationUpdateController: ReaderConfigurationUpdateController,
        deviceInfoRepository: DeviceInfoRepository,
        sharedPrefs: SharedPrefs,
        configListener: ReactiveConfigurationListener,
        transactionRepository: CoreTransactionRepository,
        domesticDebitAidsParser: DomesticDebitAidsParser,
        loggerFactory: LoggerFactory,
    ) = ConfigurationHandler(
        appScope,
        configurationUpdateController,
        deviceInfoRepository,
        sharedPrefs,
        configListener,
        transactionRepository,
        domesticDebitAidsParser,
        loggerFactory,
    )

    @JvmName("provideReactiveConfigurationListener\$kmpcore_hardware_reactive_wiring")
    internal fun provideReactiveConfigurationListener(@Suppress("UNUSED_PARAMETER") appScope: CoroutineScope) =
        ReactiveConfigurationListener()
}
