package com.stripe.core.hardware.reactive.emv

import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.device.DeviceInfoRepository
import com.stripe.hardware.emv.DomesticDebitAidsParser
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.restclient.CoreTransactionRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the reader's EMV configuration up to date: updates through [configurationUpdateController],
 * the domestic debit applications that [domesticDebitAidsParser] reads, and the transaction under way.
 */
class ConfigurationHandler(
    val appScope: CoroutineScope,
    val configurationUpdateController: ReaderConfigurationUpdateController,
    val deviceInfoRepository: DeviceInfoRepository,
    val sharedPrefs: SharedPrefs,
    val configListener: ReactiveConfigurationListener,
    val transactionRepository: CoreTransactionRepository,
    val domesticDebitAidsParser: DomesticDebitAidsParser,
    val loggerFactory: LoggerFactory,
)
