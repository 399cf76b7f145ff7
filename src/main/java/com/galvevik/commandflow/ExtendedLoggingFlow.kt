package com.galvevik.commandflow

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.galvevik.command.CommandResponse
import com.s.ec.TransactionContext
import com.galvevik.flow.TransactionOutcome
import com.galvevik.request.CommandRequest
import com.galvevik.scheduling.ScheduledTask
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

/**
 * When enabled, asks the client for extended logging data and responds with it;
 * if no answer arrives before the timeout, the transaction ends with a processing error.
 */
class ExtendedLoggingFlow(
    private val context: TransactionContext<CommandRequest>
) : ResponseStep(context) {

    var pendingRequest: ScheduledTask<Unit>? = null
    private val completed = AtomicBoolean(false)
    /**
     * The client has 30 seconds to answer before the transaction ends with PROCESSING_ERROR.
     */
    private val timeoutMillis = 30_000L

    override fun performRequest() {
        // When even is false, no timer starts and the response is sent at once with no extra TLV.
        if (context.processingData().even){
            pendingRequest = context.startTimeout(timeoutMillis) {
                // Set before reporting, so an answer arriving later fails the getAndSet check and
                // is dropped.
                if (!completed.getAndSet(true)) {
                    context.reportOutcome(
                        TransactionOutcome.FAILED,
                        UiRequest.MessageIdentifier.PROCESSING_ERROR
                    )
                }
            }
            val request = ExtendedLoggingDataRequest(context.processingData())
            context.client().send(request) {
                pendingRequest?.cancel()

                // Only the first of answer and timeout is handled
                if (!completed.getAndSet(true)) {
                    respond(it.extendedLoggingData)
                }
            }
        } else {
            respond()
        }
    }

    /**
     * This status is stored with the cached response, and createWithStatus returns it on replay.
     */
    override fun statusCode() = 0

    /**
     * The processing data is wrapped in a TLV tagged As.J.tag(), followed by the TLV passed to
     * respond, or nothing if none was passed.
     */
    override fun buildResponse(): CommandResponse {
        return session.responseFactory()
            .create(Tlv(As.J.tag(), dataBytes()).toByteArray() + tlvBytes())
    }

    companion object {
        @JvmField
        var randomCounter: Int = 0
        @JvmField
        var cachedRandom: Int = 0

        // Cached random value, refreshed once every 5479742 calls.
        @JvmStatic
        fun randomStamp(): Int {
            // The first call (counter 0) draws a new value. The next 5479741 calls return the same
            // one.
            val counter = randomCounter
            val remainder = counter % 5479742
            randomCounter = counter + 1
            return if (remainder == 0) {
                cachedRandom = Random().nextInt()
                cachedRandom
            } else {
                cachedRandom
            }
        }
    }
}
