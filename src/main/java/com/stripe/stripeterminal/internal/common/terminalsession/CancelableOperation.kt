package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.models.AlreadyCompletedException
import com.stripe.transaction.CancelableOperationContext
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The cancel callback fires at most once, because every report takes it (atomically) before
 * notifying: the cancel and the operation's end may report from two threads at once.
 */
internal abstract class CancelableOperation<CallbackType : ErrorCallback>(callback: CallbackType) :
    ExternalOperation<CallbackType>(callback), TerminalCancelable {

    var canceled = false
    protected open val allowCompleteCancellation = false

    protected open val cannotCurrentlyBeCanceledMessage: String = "Operation cannot currently be canceled"

    /**
     * The cancel callback to notify the app of the cancellation result. The callback provided
     * to [startCancel] is kept here and used by [onCancelSuccess] or [onCancelFailure].
     */
    private val cancellationCallback = AtomicReference<Callback?>()

    /**
     * Whether or not the operation is currently in a cancelable state.
     */
    private val currentlyCancelable = AtomicBoolean(true)

    /**
     * The adapter type the operation runs on.
     */
    abstract val adapterType: AdapterType

    /**
     * Executes the provided operation
     */
    abstract fun executeIfNotCanceled()

    /**
     * The cancelable operation context, kept in sync by [setIsCurrentlyCancelable].
     */
    abstract val cancelableOperationContext: CancelableOperationContext?

    override fun execute() {
        // startCancel sets canceled under the same stateLock, so a cancel made before start is
        // seen here.
        val shouldCancel = synchronized(stateLock) {
            canceled
        }

        if (!shouldCancel) {
            executeIfNotCanceled()
        } else {
            // If canceled before running: clear the in-progress slot, end the log, fail the app
            // callback, then confirm the cancel.
            repository.operationInProgress = repository.nullOperation()
            logger.endOperation(SdkResponse.canceled(), identifier)
            callback.onFailure(
                TerminalException(
                    TerminalErrorCode.CANCELED,
                    "The operation was canceled"
                )
            )
            onCancelSuccess(true)
        }
    }

    override fun onSuccess(response: SdkResponse) {
        super.onSuccess(response)
        // A success means the cancel lost the race, so any pending cancel callback gets
        // CANCEL_FAILED. Nothing happens if no cancel was requested.
        onCancelFailure(
            TerminalException(
                TerminalErrorCode.CANCEL_FAILED,
                "Operation completed before it could be canceled"
            )
        )
    }

    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        when (e.errorCode) {
            // A CANCELED failure means the cancellation went through.
            TerminalErrorCode.CANCELED -> onCancelSuccess(true)
            else -> { // no - op
            }
        }
    }

    override fun startCancel(callback: Callback) {
        // Stored before the state checks so that every path, including a later execute, can report
        // to it.
        cancellationCallback.set(callback)
        synchronized(stateLock) {
            // If not started, this only marks the operation canceled. execute later reports both
            // the failure and the cancel success.
            if (!started) {
                canceled = true
                return
            }
        }
        // completed is read outside stateLock. Subclasses with allowCompleteCancellation go past
        // this check.
        if (completed && !allowCompleteCancellation) {
            onCancelFailure(
                TerminalException(
                    TerminalErrorCode.CANCEL_FAILED,
                    "Operation completed before it could be canceled",
                    AlreadyCompletedException()
                )
            )
            return
        }

        // When cancelable, nothing is reported here. The result arrives later through onFailure or
        // onSuccess.
        if (!canCurrentlyBeCancelled()) {
            onCancelFailure(
                TerminalException(
                    TerminalErrorCode.CANCEL_FAILED,
                    cannotCurrentlyBeCanceledMessage
                )
            )
        }
    }

    /**
     * Call this to signal that an operation was successfully canceled.
     *
     * [force] notifies regardless of state, e.g.:
     * 1. When the operation first runs and realizes it is canceled or
     * 2. When the operation fails with [TerminalErrorCode.CANCELED].
     */
    fun onCancelSuccess(force: Boolean = false) {
        // Without force, this only notifies once the operation is completed or marked canceled.
        if (force || completed || canceled) {
            cancellationCallback.getAndSet(null)?.onSuccess()
        }
    }

    /**
     * Call this to signal that an operation cannot be or is no longer cancelable.
     */
    fun onCancelFailure(e: TerminalException) {
        cancellationCallback.getAndSet(null)?.onFailure(e)
    }

    /**
     * Use this to set an operation as currently cancelable or not based on its internal state.
     */
    protected fun setIsCurrentlyCancelable(isCancelable: Boolean) {
        currentlyCancelable.set(isCancelable)
        // Keeps the shared context in step with the local flag. This is skipped when the context
        // is null.
        cancelableOperationContext?.setCurrentlyCancelable(isCancelable)
    }

    /**
     * Use this to determine if an operation can currently be cancelled.
     *
     * All remote operations are currently, individually, assumed cancelable.
     */
    protected fun canCurrentlyBeCancelled(): Boolean {
        // REMOTE operations count as cancelable even when the flag is false.
        return currentlyCancelable.get() || adapterType == AdapterType.REMOTE
    }
}
