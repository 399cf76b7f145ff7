package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.getCancelable
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * Reconnects a known reader after a disconnect, retrying when the reader drops again during
 * post-reconnection processing.
 */
internal class ReconnectReaderOperation(
    private val reader: Reader,
    internal val disconnectReason: DisconnectReason,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val readerSession: ReaderSession,
    private val disconnectReasonRepository: DisconnectReasonRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    callback: Callback,
) : CancelableOperation<Callback>(
    callback
) {
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.cancelableOperationContext

    /**
     * Only these two reasons enable the device update handling and the retry after a
     * post-processing exception.
     */
    private fun isReconnectingAfterReboot(): Boolean {
        return setOf(
            DisconnectReason.REBOOT_REQUESTED,
            DisconnectReason.SECURITY_REBOOT,
        ).contains(disconnectReason)
    }

    /**
     * Represents the current state of the reconnection attempt.
     * Used to track reconnection progress and coordinate with disconnect events.
     */
    private sealed interface ReconnectionAttemptState {
        /**
         * Initial state: Waiting for adapter.reconnectReader to complete.
         */
        data object AdapterReconnection : ReconnectionAttemptState

        /**
         * After adapter.reconnectReader returns successfully.
         * Reconnection is considered complete at this point.
         * Disconnects here are expected handoffs to the retry logic, not errors.
         */
        data object PostReconnectionProcessing : ReconnectionAttemptState

        /**
         * Reader disconnected during post-reconnection processing (expected handoff).
         * This is not an error - it may just be a connection handoff as part of the flow.
         */
        data class DisconnectedDuringProcessing(val reason: DisconnectReason) : ReconnectionAttemptState

        /**
         * Operation succeeded.
         */
        data class Succeeded(
            val reader: Reader
        ) : ReconnectionAttemptState

        /**
         * Operation failed permanently.
         */
        data class Failed(val exception: TerminalException) : ReconnectionAttemptState
    }

    /**
     * Starts in AdapterReconnection so a cancel before the first attempt goes to
     * cancelReconnectReader. Each attempt resets to this state.
     */
    private val reconnectionState: AtomicRef<ReconnectionAttemptState> =
        atomic<ReconnectionAttemptState>(
            ReconnectionAttemptState.AdapterReconnection
        )

    /**
     * Notifies the operation that the reader has disconnected.
     * Only transitions to DisconnectedDuringProcessing if we're in PostReconnectionProcessing state.
     * In any other state the disconnect is only logged.
     *
     * @param reason The disconnect reason
     */
    internal fun notifyReaderDisconnected(reason: DisconnectReason) {
        // Only a disconnect that arrives after adapter.reconnectReader returned is recorded. While
        // the adapter call runs, in a terminal state, or after one disconnect was already
        // recorded, the state is left unchanged.
        if (reconnectionState.compareAndSet(
                expect = ReconnectionAttemptState.PostReconnectionProcessing,
                update = ReconnectionAttemptState.DisconnectedDuringProcessing(reason),
            )
        ) {
            logger.d(
                "Reader disconnected during post-reconnection processing",
                "current_disconnect" to reason,
                "original_disconnect" to disconnectReason,
            )
        } else {
            logger.d(
                "Ignoring disconnect - adapter reconnection not yet complete",
                "disconnect_reason" to reason,
                "current_state" to reconnectionState.value,
            )
        }
    }

    /**
     * True only once a Succeeded or Failed state was stored. Every return from the retry loop
     * stores one before returning.
     */
    internal fun isComplete(): Boolean {
        return when (val state = reconnectionState.value) {
            is ReconnectionAttemptState.Succeeded,
            is ReconnectionAttemptState.Failed -> true
            is ReconnectionAttemptState.AdapterReconnection,
            is ReconnectionAttemptState.DisconnectedDuringProcessing,
            ReconnectionAttemptState.PostReconnectionProcessing -> false
        }
    }

    /**
     * Reconnecting status is reported before the blocking loop, which holds this thread for up to
     * three attempts plus a 100 ms delay each.
     */
    override fun executeIfNotCanceled() {
        statusManager.reportReaderReconnecting(
            cancelable = getCancelable(),
            disconnectReason = disconnectReason,
        )

        // Run the entire retry loop synchronously
        @Suppress("BlockingMethodInNonBlockingContext")
        val finalState = runBlocking {
            // Always returns Succeeded or Failed. Every path out of the loop, including falling
            // off its end, returns one of them.
            attemptReconnectionWithRetries()
        }

        // Handle the final result
        when (finalState) {
            is ReconnectionAttemptState.Succeeded -> {
                logger.d("Retry loop succeeded, reporting success")
                onSuccess(finalState.reader)
            }
            is ReconnectionAttemptState.Failed -> {
                // Throwing routes through onFailure, which disconnects the reader and reports the
                // reconnect failure.
                logger.d("Retry loop failed, cleaning up and reporting failure")
                // Don't disconnect here - onFailure() handles it
                throw finalState.exception
            }
            is ReconnectionAttemptState.AdapterReconnection,
            is ReconnectionAttemptState.DisconnectedDuringProcessing,
            ReconnectionAttemptState.PostReconnectionProcessing -> {
                // Should never happen - loop always returns a terminal state
                throw TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Unexpected state after retry loop: $finalState"
                )
            }
        }
    }

    /**
     * Attempts reconnection with retry logic for disconnects during post-processing.
     *
     * Strategy:
     * - Attempt adapter.reconnectReader followed by post-reconnection processing
     * - If triggered by one of the reboot disconnect reasons (e.g. `REBOOT_REQUESTED`, `SECURITY_REBOOT`):
     *     mPOS readers also run readerSession.handleMposDeviceUpdates; if that throws after the
     *     reader disconnected, the attempt is retried like any other disconnect during processing
     * - If disconnect during post-processing (expected handoff): retry
     * - Any other exception fails the operation
     * - Max 3 total attempts
     */
    private suspend fun attemptReconnectionWithRetries(): ReconnectionAttemptState {
        // Attempts run 1 to 3 with no backoff between them. Only the 100 ms settle delay separates
        // them.
        for (attempt in 1..MAX_RECONNECT_ATTEMPTS) {
            logger.d(
                "Attempting reconnection",
                "attempt" to attempt,
                "max_attempts" to MAX_RECONNECT_ATTEMPTS,
                "disconnect_reason" to disconnectReason,
            )

            // Reset to initial state - disconnects during the adapter call are ignored
            reconnectionState.value = ReconnectionAttemptState.AdapterReconnection

            var reconnectedReader: Reader? = null
            // Only TerminalException is turned into an attempt result. Any other exception
            // propagates out of runBlocking and out of executeIfNotCanceled.
            val attemptException: TerminalException? = try {
                reconnectedReader = performReconnectionAttempt()
                null
            } catch (e: TerminalException) {
                e
            }

            // Outside a reboot reconnect, any exception fails the operation right away
            if (attemptException != null && !isReconnectingAfterReboot()) {
                logger.w(
                    "Reconnection attempt failed with exception",
                    "attempt" to attempt,
                )
                // Storing the Failed state makes isComplete return true and makes a later
                // startCancel report CANCEL_FAILED.
                return ReconnectionAttemptState.Failed(attemptException)
                    .also { reconnectionState.value = it }
            }

            // Small delay to let any in-flight disconnect events update reconnectionState
            // before it is read on the next line.
            delay(100)

            // Read after the delay so a disconnect event delivered late is still seen for this
            // attempt.
            val currentState = reconnectionState.value
            if (attemptException == null) {
                logger.d(
                    "Checking state after reconnection attempt",
                    "attempt" to attempt,
                    "state" to currentState,
                )
            }

            when {
                // ── Reboot reconnect: post-processing threw ──
                // If the reader disconnected meanwhile, use the same retry handoff as a
                // disconnect during processing; otherwise the attempt fails.
                attemptException != null -> {
                    // A reboot reconnect that threw is retried only when a disconnect was
                    // recorded. Any other exception here ends the operation.
                    if (currentState is ReconnectionAttemptState.DisconnectedDuringProcessing) {
                        logger.d(
                            "Post-processing threw after disconnect during reboot reconnect",
                            "attempt" to attempt,
                            "error_code" to attemptException.errorCode,
                            "disconnect_reason" to currentState.reason,
                        )
                        // A null result means attempts remain, and the loop goes on to the next
                        // attempt.
                        handleDisconnectDuringProcessing(attempt, currentState)?.let { return it }
                    } else {
                        logger.w(
                            "Reconnection attempt failed with exception",
                            "attempt" to attempt,
                        )
                        return ReconnectionAttemptState.Failed(attemptException)
                            .also { reconnectionState.value = it }
                    }
                }
                currentState is ReconnectionAttemptState.DisconnectedDuringProcessing -> {
                    logger.d(
                        "Disconnect occurred during reconnection attempt",
                        "attempt" to attempt,
                        "disconnect_reason" to currentState.reason,
                    )
                    // A disconnect during post-processing on a non-reboot reconnect is also
                    // retried until the attempt limit.
                    handleDisconnectDuringProcessing(attempt, currentState)?.let { return it }
                }
                // The reader is non-null here because any attempt that threw took the first
                // branch. A data object singleton allows the identity check.
                currentState === ReconnectionAttemptState.PostReconnectionProcessing -> {
                    // Success case: Use compare-and-set for safety
                    val successState = ReconnectionAttemptState.Succeeded(reconnectedReader!!)
                    // The CAS loses if a disconnect lands between the read of currentState and
                    // here. The loop then retries, but on the last attempt it exits and returns
                    // the generic UNEXPECTED_SDK_ERROR failure rather than
                    // NOT_CONNECTED_TO_READER.
                    if (reconnectionState.compareAndSet(
                            expect = ReconnectionAttemptState.PostReconnectionProcessing,
                            update = successState
                        )
                    ) {
                        logger.d(
                            "Reconnection attempt succeeded, returning success",
                            "attempt" to attempt
                        )
                        return successState
                    } else {
                        // State changed between check and CAS (disconnect just arrived)
                        // Log and continue the loop to retry
                        logger.d(
                            "State changed during success transition, retrying",
                            "attempt" to attempt,
                            "new_state" to reconnectionState.value,
                        )
                    }
                }
                currentState === ReconnectionAttemptState.AdapterReconnection -> {
                    // performReconnectionAttempt always moves the state out of AdapterReconnection
                    // once adapter.reconnectReader returns, so reaching here is unexpected.
                    return ReconnectionAttemptState.Failed(
                        TerminalException(
                            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                            "Unexpected state: AdapterReconnection after performReconnectionAttempt"
                        )
                    ).also { reconnectionState.value = it }
                }
                currentState is ReconnectionAttemptState.Succeeded ||
                currentState is ReconnectionAttemptState.Failed -> {
                    // A terminal state is not expected while the retry loop is running.
                    return ReconnectionAttemptState.Failed(
                        TerminalException(
                            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                            "Unexpected terminal state during retry loop: $currentState"
                        )
                    ).also { reconnectionState.value = it }
                }
            }
        }

        // Reached only if the last attempt ended without a final state; surface as Failed.
        return ReconnectionAttemptState.Failed(
            TerminalException(
                TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "Unexpected: exited retry loop without returning"
            )
        ).also { reconnectionState.value = it }
    }

    /**
     * Returns null to let the loop retry, or a Failed once the last attempt is used up. For
     * example, disconnects on attempts 1 and 2 retry, and a disconnect on attempt 3 fails with
     * NOT_CONNECTED_TO_READER.
     */
    private fun handleDisconnectDuringProcessing(
        attempt: Int,
        currentState: ReconnectionAttemptState.DisconnectedDuringProcessing
    ): ReconnectionAttemptState.Failed? {
        // Counts total attempts, so the third attempt is the last one allowed to end in a
        // disconnect handoff.
        return if (attempt >= MAX_RECONNECT_ATTEMPTS) {
            logger.w(
                "Max reconnection attempts reached, failing operation",
                "max_attempts" to MAX_RECONNECT_ATTEMPTS,
                "disconnect_reason" to currentState.reason,
            )
            // Max attempts reached. Surface failure directly through the retry loop.
            val permanentException = TerminalException(
                TerminalErrorCode.NOT_CONNECTED_TO_READER,
                "Reader disconnected during reconnection after $MAX_RECONNECT_ATTEMPTS attempts"
            )
            val failedState = ReconnectionAttemptState.Failed(permanentException)
            reconnectionState.value = failedState
            failedState
        } else {
            // Disconnect during processing is expected (handoff). Retry immediately.
            null
        }
    }

    /**
     * Performs the actual reconnection attempt: calls adapter.reconnectReader and then runs
     * post-reconnection processing for mPOS readers.
     * Returns the reconnected reader. Device update handling only runs when the disconnect
     * reason is one of the reboot disconnect reasons; otherwise any update known from the
     * original reader is carried over.
     */
    private fun performReconnectionAttempt(): Reader {
        // The state is still AdapterReconnection during this call, which is what lets startCancel
        // reach cancelReconnectReader.
        val reconnectedReader = adapter.reconnectReader(reader)

        // Reconnection is considered complete from this point forward.
        // Disconnects are now expected handoffs, not errors.
        reconnectionState.value = ReconnectionAttemptState.PostReconnectionProcessing

        // Readers that are not mPOS skip all post-processing and return right after the state
        // change, so a disconnect is only recorded during the delay that follows.
        if (DeviceTypeExtensions.isMposDevice(reconnectedReader.deviceType)) {
            // Non-simulated Shopify devices need their session started again.
            if (DeviceTypeExtensions.isShopifyDevice(reconnectedReader.deviceType) &&
                !reconnectedReader.isSimulated
            ) {
                adapter.startSession(reconnectedReader)
            }

            // Outside a reboot, updates are not queried again, so any update known from the
            // original reader is kept.
            if (isReconnectingAfterReboot()) {
                // Check before the update handling below — if the reader has
                // already dropped, fail this attempt instead of starting it.
                if (reconnectionState.value is ReconnectionAttemptState.DisconnectedDuringProcessing) {
                    // The state is already DisconnectedDuringProcessing, so the retry loop treats
                    // this throw as a disconnect handoff, not a permanent failure.
                    throw TerminalException(
                        adapter.disconnectedDuringReconnectErrorCode(),
                        "Reader disconnected before post-reconnection update check started"
                    )
                }

                // If this throws after the reader disconnected, the attempt is retried. If it
                // throws without a disconnect, the operation fails.
                readerSession.handleMposDeviceUpdates(reconnectedReader)
            } else {
                // Carry over any availableUpdate preloaded during the original connection
                // since the reader already exists and we won't re-query for updates.
                reader.availableUpdate?.let { reconnectedReader.availableUpdate = it }
            }
        }

        return reconnectedReader
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.reconnectReader(reader)
    }

    /**
     * Cancellation only works while adapter.reconnectReader is in flight. Once the state leaves
     * AdapterReconnection, the cancel callback gets CANCEL_FAILED through onCancelFailure.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        try {
            when (val state = reconnectionState.value) {
                is ReconnectionAttemptState.AdapterReconnection -> {
                    adapter.cancelReconnectReader()
                    onCancelSuccess()
                }
                is ReconnectionAttemptState.PostReconnectionProcessing,
                is ReconnectionAttemptState.DisconnectedDuringProcessing,
                is ReconnectionAttemptState.Succeeded,
                is ReconnectionAttemptState.Failed -> throw TerminalException(
                    TerminalErrorCode.CANCEL_FAILED,
                    "Too late to cancel reconnection"
                )
            }
        } catch (e: TerminalException) {
            onCancelFailure(e)
        }
    }

    /**
     * The emergency disconnect consumes the stored disconnect reason. The reconnect-failed status
     * still reports the original disconnectReason, and only in the disconnect's completion
     * callback.
     */
    override fun onFailure(e: TerminalException) {
        logger.w(
            "ReconnectReaderOperation.onFailure called",
            "error_code" to e.errorCode,
            "error_message" to e.errorMessage,
            "current_state" to reconnectionState.value,
            "original_disconnect_reason" to disconnectReason
        )

        // Ensure reader is disconnected and status reported for all failure types
        readerSession.emergencyDisconnectReader(
            disconnectReason = disconnectReasonRepository.consumeDisconnectReason()
        ) {
            statusManager.reportReaderReconnectFailed(disconnectReason)
        }

        // Call the parent implementation to handle any other cleanup (usually reporting the error)
        super.onFailure(e)
    }

    /**
     * The reconnected status and simulated offline mode are set before the SDK response and the
     * caller's callback, so the callback observes the final state.
     */
    fun onSuccess(reader: Reader) {
        statusManager.reportReaderReconnected(
            disconnectReason = disconnectReason,
        )

        // Uses the reconnected reader, not the one passed to the constructor.
        readerSession.synchronizeSimulatedOfflineMode(reader)

        // Report success through the base class
        onSuccess(SdkResponse.success(reader))

        // Call the success callback after all logging and state updates are complete
        callback.onSuccess()
    }

    companion object {
        /**
         * Includes the first attempt, not only retries.
         */
        private const val MAX_RECONNECT_ATTEMPTS = 3
    }
}
