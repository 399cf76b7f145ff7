/*
 * Records health metrics and structured NFC events for one passthrough data collection.
 * collectionStarted opens a stage timer held in timer, and networkCallStarted and
 * networkCallCompleted bracket a separate network-call timer held in networkTimer.
 * collectionSucceeded or collectionFailed then close the stage timer with an outcome and measures
 * naming the adapter and data type, and failures also bump a discrete counter. Results for NFC_UID
 * collections are also sent as structured events through logStructuredNfcUidEvent. Both timers are
 * plain mutable fields, so each start call must come before its matching end call on the same
 * instance.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.PendingTimer
import com.stripe.loggingmodels.Outcome
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NfcEvent
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NfcEvent.CollectionResult
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NfcEvent.CollectionType
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough

/**
 * Reports health metrics and structured NFC events for passthrough data collection.
 */
internal class DefaultPassthroughLogger(
    private val discreteLogger: HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    private val stageLogger: HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>,
    private val structuredEventLogger: StructuredEventLogger
) : PassthroughLogger {
    /**
     * Set by collectionStarted and read by both completion paths; if no collection was started it
     * stays null and endTimer receives null.
     */
    private var timer: PendingTimer? = null
    /**
     * Set only by networkCallStarted and never reset to null in this class; collectionFailed
     * closes it with the failure outcome whenever it is non-null.
     */
    private var networkTimer: PendingTimer? = null

    override fun collectionStarted() {
        timer = stageLogger.startTimer { domain, scope ->
            domain.collect_data(scope.build())
        }
    }

    override fun collectionSucceeded(
        adapterType: AdapterType,
        passthroughType: Passthrough.PassthroughType
    ) {
        // The failure path sends the same three measure keys, so OperationResult is what tells
        // success and failure apart in the stage metric.
        stageLogger.endTimer(
            timer = timer,
            outcome = Outcome.Ok,
            measures = mapOf(
                "IntegrationType" to integrationType() + "_SDK_" + adapterType.name,
                "CollectDataType" to passthroughType.name,
                "OperationResult" to "SUCCESS"
            )
        )
        // This emits something only for NFC_UID; other passthrough types get the health metric
        // alone.
        logStructuredNfcUidEvent(
            passthroughType = passthroughType,
            result = CollectionResult.COLLECTION_RESULT_SUCCESS
        )
    }

    /**
     * Cancellation sends only the structured event and does not touch either timer or any counter.
     */
    override fun collectionCancelled(passthroughType: Passthrough.PassthroughType) {
        logStructuredNfcUidEvent(
            passthroughType = passthroughType,
            result = CollectionResult.COLLECTION_RESULT_CANCELLED
        )
    }

    override fun collectionFailed(
        adapterType: AdapterType,
        passthroughType: Passthrough.PassthroughType,
        error: TerminalException
    ) {
        // An invalid-data API error is counted under collected_data_invalid with no measures.
        // Every other failure is counted under collect_data_failure, tagged with its errorCode
        // name; for example, a CANCELED error is counted with error=CANCELED.
        if (error.apiError?.code == "terminal_reader_collected_data_invalid") {
            discreteLogger.incrementCounter { domain, scope ->
                domain.collected_data_invalid(scope.build())
            }
        } else {
            discreteLogger.incrementCounter(
                measures = mapOf("error" to error.errorCode.name)
            ) { domain, scope ->
                domain.collect_data_failure(scope.build())
            }
        }

        // The network timer and the stage timer share one outcome that carries the error code.
        val outcome = Outcome.TerminalError(error.errorCode)

        // The network timer closes first, if one was started, so a failure during a network call
        // also reports that stage as failed.
        networkTimer?.let { stageLogger.endTimer(it, outcome) }
        stageLogger.endTimer(
            timer = timer,
            outcome = outcome,
            measures = mapOf(
                "IntegrationType" to integrationType() + "_SDK_" + adapterType.name,
                "CollectDataType" to passthroughType.name,
                "OperationResult" to "FAILURE"
            )
        )
        // A CANCELED error is not reported as COLLECTION_RESULT_FAILURE; the cancelled result is
        // sent only by collectionCancelled.
        if (error.errorCode != TerminalErrorCode.CANCELED) {
            logStructuredNfcUidEvent(
                passthroughType = passthroughType,
                result = CollectionResult.COLLECTION_RESULT_FAILURE
            )
        }
    }

    /**
     * Builds an NfcEvent of type COLLECTION_TYPE_NFC_UID with the given result and logs it under
     * LOGGER_NAME; other passthrough types are ignored.
     */
    private fun logStructuredNfcUidEvent(
        passthroughType: Passthrough.PassthroughType,
        result: NfcEvent.CollectionResult
    ) {
        if (passthroughType == Passthrough.PassthroughType.NFC_UID) {
            structuredEventLogger.log(
                EventData(
                    nfc_event = NfcEvent(
                        type = CollectionType.COLLECTION_TYPE_NFC_UID,
                        result = result
                    )
                ),
                loggerName = LOGGER_NAME
            )
        }
    }

    /**
     * Overwrites any earlier network timer, so only the most recent network call is closed later.
     */
    override fun networkCallStarted() {
        networkTimer = stageLogger.startTimer { domain, scope ->
            domain.network_call(scope.build())
        }
    }

    /**
     * Closes the network timer with Ok; it receives null if networkCallStarted was never called.
     */
    override fun networkCallCompleted() {
        stageLogger.endTimer(networkTimer, Outcome.Ok)
    }

    companion object {
        /**
         * Passed as loggerName with every structured NFC event this class sends.
         */
        private const val LOGGER_NAME = "PassthroughLogger"
    }
}
