/*
 * Builds error-report tags from two serial numbers: one kept from the latest non-null reader
 * session, and one read from the active reader at call time.
 */
package com.stripe.stripeterminal

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class SdkErrorReporterTagsProvider(
  @AppScope val appScope: CoroutineScope,
  val terminalStatusManager: TerminalStatusManager
) : ErrorReporterTagsProvider {
  @Volatile private var lastActiveSerialNumber: String? = null

  init {
    appScope.launch {
      terminalStatusManager.activeReaderSessionFlow
        .filterNotNull()
        .collect { activeReaderSession ->
          lastActiveSerialNumber = activeReaderSession.reader.serialNumber
        }
    }
  }

  override fun get(): Map<String, String> {
    return buildMap {
      // Each key is left out when its serial is null, so the map can be empty.
      lastActiveSerialNumber?.let { this["last_active_serial_number"] = it }

      val activeReader = terminalStatusManager.activeReader
      if (activeReader != null) {
        activeReader.serialNumber?.let { this["serial_number"] = it }
      }
    }
  }
}
