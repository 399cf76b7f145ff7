package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * A unit of work the terminal session runs: [run] starts it, [onSuccess] or [onFailure] ends it.
 * While it runs it is the session's operation in progress; when it ends the slot goes back to the
 * null operation, unless another operation took it meanwhile.
 */
abstract class Operation : TerminalRunnable {
    abstract val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
    abstract val repository: TerminalSessionRepository

    /** Guards [started] against a cancel that races the start. */
    protected val stateLock = Any()

    var started = false
        private set

    @Volatile
    var completed = false
        private set

    /** Tags added by [addMetadata]; they are logged with the operation's request. */
    protected val metaData: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    override val name: String
        get() = this::class.simpleName ?: "Operation"

    override val isCompleted: Boolean
        get() = completed

    override fun addMetadata(key: String, value: String) {
        metaData[key] = value
    }

    override fun run() {
        synchronized(stateLock) { started = true }
        repository.operationInProgress = this
    }

    override fun onSuccess() = finish()

    override fun onFailure(e: TerminalException) = finish()

    private fun finish() {
        completed = true
        if (repository.operationInProgress === this) {
            repository.operationInProgress = repository.nullOperation()
        }
    }
}

/**
 * What the session runs: a single operation or a sequence of them.
 */
interface TerminalRunnable {
    val name: String
    val isCompleted: Boolean

    fun run()

    fun onSuccess()

    fun onFailure(e: TerminalException)

    fun addMetadata(key: String, value: String)
}

/**
 * A runnable that the app may cancel; the outcome of the cancel goes to the callback.
 */
interface TerminalCancelable {
    val isCompleted: Boolean

    fun startCancel(callback: com.stripe.stripeterminal.external.callable.Callback)
}

/**
 * Stands in the session's slot when nothing runs; it has nothing to do and counts as completed.
 */
class NullOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : Operation() {
    override val isCompleted: Boolean get() = true

    override fun run() {}
}

/**
 * The state the terminal session keeps between operations.
 */
interface TerminalSessionRepository {
    var previousRefundParams: com.stripe.stripeterminal.external.models.RefundParameters?
    var operationInProgress: TerminalRunnable

    fun reset()

    fun nullOperation(): NullOperation
}

/**
 * Told of every failure of an app-started operation, before the app's callback is.
 */
fun interface TerminalOperationExceptionHandler {
    fun handleException(e: TerminalException)
}
