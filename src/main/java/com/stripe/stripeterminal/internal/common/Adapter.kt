package com.stripe.stripeterminal.internal.common

import com.stripe.barcodescanning.models.ScanResult
import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.proto.api.sdk.ScanOptions
import com.stripe.proto.api.sdk.ScannerInfo
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * One kind of reader as the session operations drive it: discovery, connection, collection and
 * the reader's own features. A feature that a kind of reader lacks fails with UNSUPPORTED_OPERATION.
 */
abstract class Adapter {
    abstract fun adapterType(): AdapterType

    /** Starts discovery; found readers go to [listener] until it is canceled. */
    abstract fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener)

    abstract fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason)

    /** Connects [reader] and gives it back connected. */
    abstract fun connectReader(reader: Reader, connectionConfiguration: ConnectionConfiguration): Reader

    abstract fun disconnectReader()

    /** The backend activated [reader]; the adapter takes what it needs of the answer. */
    open fun onReaderActivated(reader: Reader, response: ActivateReaderResponse) = Unit

    open fun reconnectReader(reader: Reader): Reader = unsupported("reconnectReader")

    open fun cancelReconnectReader(): Unit = unsupported("cancelReconnectReader")

    /** Starts the reader's session after a reconnect. */
    open fun startSession(reader: Reader) = Unit

    open fun disconnectedDuringReconnectErrorCode(): TerminalErrorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER

    /** Waits for the customer's payment method. */
    abstract fun collectPaymentMethod(collectionType: PaymentMethodCollectionType): PaymentMethodData

    abstract fun cancelCollectPaymentMethod()

    /** Shows a gift card operation's result on readers that have a screen for it. */
    internal open fun handleGiftCardOperationResult(operationResult: GiftCardOperationResult) = Unit

    open fun setReaderDisplay(cart: Cart): Unit = unsupported("setReaderDisplay")

    open fun clearReaderDisplay(): Unit = unsupported("clearReaderDisplay")

    open fun getReaderSettings(): ReaderSettings = unsupported("getReaderSettings")

    open fun setReaderSettings(params: ReaderSettingsParameters): ReaderSettings = unsupported("setReaderSettings")

    /** The reader's barcode scanners. */
    open fun discoverScanners(): List<ScannerInfo> = unsupported("discoverScanners")

    /** Scans one barcode, waiting until the scan ends. */
    open fun scanBarcode(options: ScanOptions): ScanResult = unsupported("scanBarcode")

    open fun cancelScanBarcode(): Unit = unsupported("cancelScanBarcode")

    /** Shows a QR code for a non-card payment; the customer pays, asks to poll, or it fails. */
    open fun handleQrCodeNextAction(
        paymentIntent: PaymentIntent,
        qrCodeDisplayData: QrCodeDisplayData,
        onSuccess: (PaymentIntent) -> Unit,
        onPollRequested: () -> Unit,
        onFailure: (TerminalException) -> Unit,
    ): Unit = unsupported("handleQrCodeNextAction")

    protected fun unsupported(feature: String): Nothing =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "$feature is not available with ${adapterType()} readers")
}
