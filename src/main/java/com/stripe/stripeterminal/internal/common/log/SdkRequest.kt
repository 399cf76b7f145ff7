package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * The trace of an SDK call that the app made: its method name and what it was called with.
 */
class SdkRequest(method: String, tags: Map<String, String> = emptyMap()) :
    ApplicationTrace("SdkRequest", method, tags) {

    fun withAdditionalTags(additionalTags: Map<String, String>): SdkRequest =
        SdkRequest(method, tags + additionalTags)

    companion object {
        fun discoverReaders(config: DiscoveryConfiguration) =
            SdkRequest("discoverReaders", mapOf("configuration" to config.toString()))

        fun reconnectReader(reader: Reader) =
            SdkRequest("reconnectReader", readerTags(reader))

        fun setReaderDisplay(cart: Cart) = SdkRequest(
            "setReaderDisplay",
            mapOf("currency" to cart.currency, "total" to cart.total.toString()),
        )

        fun clearReaderDisplay() = SdkRequest("clearReaderDisplay")
        fun getReaderSettings() = SdkRequest("getReaderSettings")
        fun setReaderSettings() = SdkRequest("setReaderSettings")
        fun createTerminalRefund() = SdkRequest("createTerminalRefund")
        fun deactivateGiftCard() = SdkRequest("deactivateGiftCard")
        fun discoverScanners() = SdkRequest("discoverScanners")
        fun scanBarcode() = SdkRequest("scanBarcode")
        fun handleNextActions() = SdkRequest("handleNextActions")

        internal fun readerTags(reader: Reader) = mapOf(
            "device_type" to reader.deviceType.name,
            "serial_number" to reader.serialNumber.orEmpty(),
        )
    }
}

/**
 * How an SDK call ended: success (with what it returned), failure or cancellation.
 */
class SdkResponse(
    outcome: ApplicationTraceOutcome,
    tags: Map<String, String> = emptyMap(),
    val error: TerminalException? = null,
) : ApplicationTraceResult(outcome, tags) {
    companion object {
        fun success() = SdkResponse(ApplicationTraceOutcome.SUCCESS)

        fun success(paymentIntent: PaymentIntent) = SdkResponse(
            ApplicationTraceOutcome.SUCCESS,
            mapOf("payment_intent_id" to paymentIntent.id.orEmpty(), "status" to paymentIntent.status.toString()),
        )

        fun success(reader: Reader) = SdkResponse(ApplicationTraceOutcome.SUCCESS, SdkRequest.readerTags(reader))

        fun failure(e: TerminalException) = SdkResponse(
            ApplicationTraceOutcome.FAILURE,
            mapOf("error_code" to e.errorCode.name, "error_message" to e.errorMessage),
            e,
        )

        fun canceled() = SdkResponse(ApplicationTraceOutcome.CANCELED)
    }
}
