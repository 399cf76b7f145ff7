package com.stripe.stripeterminal.internal.common.terminalsession.polling

import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.polling.ReaderInfoPoller
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope

/** Makes the operations that read the connected reader's battery. */
class ReaderBatteryInfoOperationFactory

/** Makes the operations that read the connected reader's signal strength. */
class ReaderRssiInfoOperationFactory

/**
 * Polls the connected reader's battery and signal through [readerInfoPoller], running the
 * operations on [terminalOperationExecutor]; the factories and executor are made when first used.
 */
class DefaultReaderPollingManager(
    val batteryOperationFactory: Lazy<ReaderBatteryInfoOperationFactory>,
    val rssiOperationFactory: Lazy<ReaderRssiInfoOperationFactory>,
    val terminalOperationExecutor: Lazy<TerminalOperationExecutor>,
    val readerInfoPoller: ReaderInfoPoller,
    val statusManager: TerminalStatusManager,
    val scope: CoroutineScope,
)
