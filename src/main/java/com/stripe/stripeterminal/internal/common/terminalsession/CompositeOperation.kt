/*
 * Runs a fixed list of at least two operations in order, and stops after the first one that is not
 * completed when its run returns. An index tracks the current step. Success and failure reports,
 * and cancel requests in the Cancelable variant, go to the operation at that index. Metadata is
 * copied to every step, and the whole counts as completed only when the last step is.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * An operation that runs multiple operations in sequence, stopping once one doesn't complete.
 *
 * Cancelling a [CompositeOperation] cancels the active operation if it is cancelable.
 */
internal sealed class CompositeOperation private constructor(
    operations: List<Operation>,
    override val name: String
) : TerminalRunnable {
    /**
     * Index of the step being run. It stays on the stopping step after run() ends, so later
     * onSuccess, onFailure and cancel calls reach that step.
     */
    private var activeOperationIndex = 0
    private val operations = operations.also {
        // A one-element list throws IllegalArgumentException, e.g. listOf(a).
        require(it.size > 1) { "CompositeOperation requires at least two operations" }

        it.forEachIndexed { index, operation ->
            operation.apply {
                addMetadata("composite_operation", this@CompositeOperation.name)
                // One-based position: the second of three steps gets "2/3".
                addMetadata("composite_operation_index", "${index + 1}/${it.size}")
                // getOrNull yields null out of range, so the first step gets no previous_operation
                // and the last gets no next_operation.
                it.getOrNull(index - 1)?.let { previousOperation ->
                    addMetadata("previous_operation", previousOperation.name)
                }
                it.getOrNull(index + 1)?.let { nextOperation ->
                    addMetadata("next_operation", nextOperation.name)
                }
            }
        }
    }

    /**
     * Only the last step is checked, because run stops early when an earlier step is not
     * completed, which leaves the last step incomplete.
     */
    override val isCompleted: Boolean
        get() = operations.last().isCompleted

    override fun addMetadata(key: String, value: String) {
        operations.forEach { it.addMetadata(key, value) }
    }

    override fun run() {
        var isSuccess = true
        for (index in operations.indices) {
            if (!isSuccess) {
                break
            }
            activeOperationIndex = index
            operations[index].run()
            // Checked right after run returns, so a step that completes asynchronously later still
            // ends the sequence here.
            isSuccess = operations[activeOperationIndex].isCompleted
        }
    }

    override fun onSuccess() = activeOperation.onSuccess()

    override fun onFailure(e: TerminalException) = activeOperation.onFailure(e)

    protected val activeOperation get() = operations[activeOperationIndex]

    /**
     * Appends other to a new list built from this one and converts it with toCompositeOperation;
     * this instance's list is not changed.
     */
    operator fun plus(other: Operation): CompositeOperation = (operations + other).toCompositeOperation()

    class NonCancelable(
        operations: List<Operation>,
        name: String = getName(operations)
    ) : CompositeOperation(operations, name)

    class Cancelable(
        operations: List<Operation>,
        name: String = getName(operations)
    ) : CompositeOperation(operations, name), TerminalCancelable {
        init {
            // Ensures at least one step can take a cancel. A cancel sent while a non-cancelable
            // step is active still fails.
            require(operations.any { it is TerminalCancelable }) {
                "Cancelable CompositeOperation requires at least one cancelable operation"
            }
        }

        override fun startCancel(callback: Callback) {
            activeOperation.let { operation ->
                if (operation is TerminalCancelable) {
                    operation.startCancel(callback)
                } else {
                    // When the active step is not cancelable, the failure is reported at once on
                    // the caller's thread.
                    callback.onFailure(
                        TerminalException(
                            TerminalErrorCode.CANCEL_FAILED,
                            "Operation cannot currently be canceled"
                        )
                    )
                }
            }
        }
    }
}
