/*
 * Implements OfflineConfigHelper for an SDK without offline mode. The members that read or apply
 * offline configuration throw a TerminalException with UNSUPPORTED_OPERATION and one shared
 * message. These include the config update, limits, the SCA and connection decisions, and every
 * timeout and duration property. A separate set of status checks returns false instead. Callers
 * can therefore query those checks without handling an exception. The class holds no state, so
 * results do not depend on call order.
 */
package com.stripe.offlinemode.helpers

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.offline_mode.OfflineApiRequest
import com.stripe.proto.model.offline_mode.OfflineLocation
import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class UnsupportedOfflineConfigHelper: OfflineConfigHelper {
    /**
     * Throws even when every config argument is null, so no update is ever applied and the caller
     * must handle TerminalException.
     */
    override fun onOfflineConfigUpdate(
        locationId: String,
        offlineConfig: OfflineConfigPb?,
        tippingConfig: TippingConfigPb?,
        bluetoothAutoReconnectConfigPb: BluetoothAutoReconnectConfigPb?,
        usbAutoReconnectConfigPb: UsbAutoReconnectConfigPb?
    ): Unit = throw TerminalException(
        errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
        errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
    )

    /**
     * Declared nullable but never returns null or a limit; any currency code ends in the
     * exception.
     */
    override fun getMaxTransactionLimit(currencyCode: String): Long? {
        throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )
    }

    /**
     * SCA support is not answered with false but with the exception, unlike the status checks
     * further down.
     */
    override fun supportsSca(): Boolean {
        throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )
    }

    /**
     * Returns false for any location, null included, and any serial number, without reading either
     * argument.
     */
    override fun isOfflineEnabledForLocationAndReader(locationId: String?, serialNumber: String): Boolean {
        return false
    }

    /**
     * The TVR hex string is never parsed, so any value, even a malformed one, leads to the
     * exception rather than a decision.
     */
    override fun shouldAllowOfflineTransaction(tvrStringHex: String): Boolean {
        throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )
    }

    /**
     * None of the reader, firmware, key profile or time arguments is read; every call throws.
     */
    override fun shouldAllowOfflineConnection(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        firmware: String,
        config: String,
        keyProfileVersion: String,
        keyProfileId: String,
        currentTimeMs: Long,
    ): Boolean = throw TerminalException(
        errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
        errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
    )

    /**
     * setReconnectParams is never invoked, so no reconnect settings are passed on before the
     * exception propagates.
     */
    override fun setActiveConfigs(
        offlineLocation: OfflineLocation,
        setReconnectParams: (BluetoothAutoReconnectConfigPb?, UsbAutoReconnectConfigPb?) -> Unit
    ) {
        throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE)
    }

    /**
     * This and the following listener, mode, wallet and country checks return false without
     * throwing, so they can be called safely outside a try block.
     */
    override fun isOfflineListenerSet(): Boolean {
        return false
    }

    override fun offlineListenerHasSetupIntentCallbacks(): Boolean {
        return false
    }

    override fun isOfflineModeEnabled(): Boolean {
        return false
    }

    override fun isMobileWalletOnSetupIntentsEnabled(): Boolean {
        return false
    }

    override fun isDeferredAuthorizationCountry(): Boolean {
        return false
    }

    /**
     * Each timeout and expected-duration property from here on throws from its getter on every
     * read. Even logging one or copying it elsewhere raises the exception, and none has a fallback
     * value.
     */
    override val httpHighTimeoutMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val httpHealthCheckTimeoutMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val httpCreatePaymentIntentTimeoutMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val httpConfirmPaymentIntentTimeoutMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val httpCreateSetupIntentTimeoutMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val httpConfirmSetupIntentTimeoutMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val httpActivateReaderTimeoutMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val httpUpdatePaymentIntentTimeoutMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val httpGetReaderLocationsTimeoutMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val httpForwardingTimeoutMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val forwardingJitterMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val offlineActivationExpectedDurationMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val onlineActivationSetupExpectedDurationMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val offlineApiRequestExpectedDurationMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val forwardStoredApiRequestExpectedDurationMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    override val fetchForwardingCredentialsExpectedDurationMs: Long
        get() = throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )

    /**
     * Unlike the neighbouring properties, this getter returns false rather than throwing.
     */
    override val isSetupIntentsEnabled: Boolean
        get() = false

    /**
     * Pairing permission is not denied with false; the call throws like the other decisions.
     */
    override fun shouldAllowPairingUnseenReader(): Boolean {
        throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )
    }

    /**
     * No response code is returned for any AID; the exception is the only outcome.
     */
    override fun switchInterfaceAuthorizationResponseCodeForAid(aid: String): String {
        throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = OFFLINE_MODE_NOT_SUPPORTED_MESSAGE
        )
    }

    /**
     * Any request type and error code count as unknown, so no forwarding error gets special
     * handling here.
     */
    override fun isKnownForwardingError(
        type: OfflineApiRequest.ApiRequestType,
        errorCode: String,
    ): Boolean {
        return false
    }

    /**
     * Returns false for any card, including all-null inputs, so no card is ever reported as
     * denylisted.
     */
    override fun isCardDenylistedForOffline(
        firstSix: String?,
        lastFour: String?,
        cardholderName: String?,
    ): Boolean {
        return false
    }

    /**
     * One message is shared by every throwing member, so all UNSUPPORTED_OPERATION errors from
     * this class read the same.
     */
    private companion object {
        private const val OFFLINE_MODE_NOT_SUPPORTED_MESSAGE =
            "Offline mode is not supported on this SDK"
    }
}
