/*
 * Supplies device info for the active reader through the factory. It returns an empty DeviceInfo
 * when no reader is active or the factory gives null, so callers never get null.
 */
package com.stripe.stripeterminal

import com.stripe.hardware.DeviceInfoProvider
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory

internal class SdkDeviceInfoProvider(
  private val terminalStatusManager: TerminalStatusManager,
  private val readerDeviceInfoFactory: ReaderDeviceInfoFactory
) : DeviceInfoProvider {
  override fun getDeviceInfo(): DeviceInfo {
    val activeReader = terminalStatusManager.activeReader
    if (activeReader != null) {
      val deviceInfo = readerDeviceInfoFactory.create(activeReader)
      if (deviceInfo != null) {
        return deviceInfo
      }
    }
    return DeviceInfo()
  }
}
