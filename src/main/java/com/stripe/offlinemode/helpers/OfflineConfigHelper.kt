package com.stripe.offlinemode.helpers

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.offline_mode.OfflineApiRequest
import com.stripe.proto.model.offline_mode.OfflineLocation
import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.stripeterminal.external.models.Reader

/** The offline-mode settings of the account and location, and the rules drawn from them. */
interface OfflineConfigHelper {
    fun onOfflineConfigUpdate(
        locationId: String,
        offlineConfig: OfflineConfigPb?,
        tippingConfig: TippingConfigPb?,
        bluetoothAutoReconnectConfigPb: BluetoothAutoReconnectConfigPb?,
        usbAutoReconnectConfigPb: UsbAutoReconnectConfigPb?,
    )

    fun getMaxTransactionLimit(currencyCode: String): Long?
    fun supportsSca(): Boolean
    fun isOfflineEnabledForLocationAndReader(locationId: String?, serialNumber: String): Boolean
    fun shouldAllowOfflineTransaction(tvrStringHex: String): Boolean

    @Suppress("LongParameterList")
    fun shouldAllowOfflineConnection(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        firmware: String,
        config: String,
        keyProfileVersion: String,
        keyProfileId: String,
        currentTimeMs: Long,
    ): Boolean

    fun setActiveConfigs(
        offlineLocation: OfflineLocation,
        setReconnectParams: (BluetoothAutoReconnectConfigPb?, UsbAutoReconnectConfigPb?) -> Unit,
    )

    fun isOfflineListenerSet(): Boolean
    fun offlineListenerHasSetupIntentCallbacks(): Boolean
    fun isOfflineModeEnabled(): Boolean
    fun isMobileWalletOnSetupIntentsEnabled(): Boolean
    fun isDeferredAuthorizationCountry(): Boolean

    val httpHighTimeoutMs: Long
    val httpHealthCheckTimeoutMs: Long
    val httpCreatePaymentIntentTimeoutMs: Long
    val httpConfirmPaymentIntentTimeoutMs: Long
    val httpCreateSetupIntentTimeoutMs: Long
    val httpConfirmSetupIntentTimeoutMs: Long
    val httpActivateReaderTimeoutMs: Long
    val httpUpdatePaymentIntentTimeoutMs: Long
    val httpGetReaderLocationsTimeoutMs: Long
    val httpForwardingTimeoutMs: Long
    val forwardingJitterMs: Long
    val offlineActivationExpectedDurationMs: Long
    val onlineActivationSetupExpectedDurationMs: Long
    val offlineApiRequestExpectedDurationMs: Long
    val forwardStoredApiRequestExpectedDurationMs: Long
    val fetchForwardingCredentialsExpectedDurationMs: Long
    val isSetupIntentsEnabled: Boolean

    fun shouldAllowPairingUnseenReader(): Boolean
    fun switchInterfaceAuthorizationResponseCodeForAid(aid: String): String
    fun isKnownForwardingError(type: OfflineApiRequest.ApiRequestType, errorCode: String): Boolean
    fun isCardDenylistedForOffline(firstSix: String?, lastFour: String?, cardholderName: String?): Boolean
}
