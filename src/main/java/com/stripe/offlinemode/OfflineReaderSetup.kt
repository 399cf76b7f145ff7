package com.stripe.offlinemode

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader

/**
 * Prepares a freshly activated reader for taking payments while offline.
 */
interface OfflineReaderSetup {
    fun onReaderActivated(
        accountId: String,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
    )
}

/**
 * The setup where offline mode is unsupported, as UnsupportedOfflineConfigHelper has it: an
 * activated reader gets nothing to prepare, and activation goes on.
 */
class UnsupportedOfflineReaderSetup : OfflineReaderSetup {
    override fun onReaderActivated(
        accountId: String,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
    ) = Unit
}
