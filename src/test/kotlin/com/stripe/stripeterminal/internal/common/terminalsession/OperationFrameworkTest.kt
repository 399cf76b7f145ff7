package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.models.AlreadyCompletedException
import com.stripe.transaction.CancelableOperationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OperationFrameworkTest {
    private val logger = LoggerFactory().create(OperationFrameworkTest::class)
    private val repository = DefaultTerminalSessionRepository(logger)
    private val events = mutableListOf<String>()

    private fun recorder(name: String) = object : Callback {
        override fun onSuccess() { events += "$name:success" }
        override fun onFailure(e: TerminalException) { events += "$name:${e.errorCode}:${e.errorMessage}" }
    }

    private inner class FakeOperation(
        val label: String,
        private val work: FakeOperation.() -> Unit = { succeed() },
    ) : CancelableOperation<Callback>(recorder(label)) {
        override val logger = this@OperationFrameworkTest.logger
        override val repository = this@OperationFrameworkTest.repository
        override val name get() = label
        override val adapterType = AdapterType.TAP_TO_PAY
        override val cancelableOperationContext = CancelableOperationContext()
        override val exceptionHandler = TerminalOperationExceptionHandler { events += "$label:handled:${it.errorCode}" }
        override fun sdkRequest() = SdkRequest(label)
        override fun executeIfNotCanceled() { events += "$label:run"; work() }
        override fun onSuccess() { super.onSuccess(); callback.onSuccess() }
        fun succeed() = onSuccess(SdkResponse.success())
        fun notCancelable() = setIsCurrentlyCancelable(false)
        fun tag(key: String) = metaData[key]
    }

    @Test
    fun cancelBeforeStartFailsTheOperationAndConfirmsTheCancel() {
        val operation = FakeOperation("op")
        operation.startCancel(recorder("cancel"))
        assertTrue(events.isEmpty())

        operation.run()

        assertEquals(listOf("op:CANCELED:The operation was canceled", "cancel:success"), events)
        assertSame(repository.nullOperation(), repository.operationInProgress)
    }

    @Test
    fun cancelRacingCompletionGetsCancelFailed() {
        // Cancel asked while running, then the operation succeeds: the cancel lost.
        var pending: FakeOperation? = null
        pending = FakeOperation("a") { pending!!.startCancel(recorder("cancelA")); succeed() }
        pending.run()
        assertEquals(
            listOf("a:run", "a:success", "cancelA:CANCEL_FAILED:Operation completed before it could be canceled"),
            events,
        )

        // Cancel asked after completion: refused at once, with AlreadyCompletedException as cause.
        var failure: TerminalException? = null
        pending.startCancel(object : Callback {
            override fun onSuccess() = error("must not succeed")
            override fun onFailure(e: TerminalException) { failure = e }
        })
        assertEquals(TerminalErrorCode.CANCEL_FAILED, failure!!.errorCode)
        assertTrue(failure.cause is AlreadyCompletedException)

        // Cancel asked while running, then the operation fails as CANCELED: the cancel went through.
        events.clear()
        var canceled: FakeOperation? = null
        canceled = FakeOperation("b") {
            canceled!!.startCancel(recorder("cancelB"))
            onFailure(TerminalException(TerminalErrorCode.CANCELED, "stopped"))
        }
        canceled.run()
        assertEquals(listOf("b:run", "b:handled:CANCELED", "b:CANCELED:stopped", "cancelB:success"), events)
    }

    @Test
    fun cancelWhileNotCancelableFailsAndThrownErrorsReachTheCallback() {
        var operation: FakeOperation? = null
        operation = FakeOperation("op") {
            notCancelable()
            operation!!.startCancel(recorder("cancel"))
            throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "no reader")
        }
        operation.run()

        assertEquals(
            listOf(
                "op:run",
                "cancel:CANCEL_FAILED:Operation cannot currently be canceled",
                "op:handled:NOT_CONNECTED_TO_READER",
                "op:NOT_CONNECTED_TO_READER:no reader",
            ),
            events,
        )
        assertTrue(operation.isCompleted)
        assertSame(repository.nullOperation(), repository.operationInProgress)
    }

    @Test
    fun compositeRunsInOrderAndStopsAtTheFirstUnfinishedOperation() {
        val first = FakeOperation("first")
        val second = FakeOperation("second") { /* stays running */ }
        val third = FakeOperation("third")
        val composite = listOf<Operation>(first, second).toCompositeOperation() + third

        composite.run()

        assertEquals(listOf("first:run", "first:success", "second:run"), events)
        assertFalse(composite.isCompleted)
        assertEquals(
            listOf("first+second+third", "2/3", "first", "third"),
            listOf("composite_operation", "composite_operation_index", "previous_operation", "next_operation")
                .map { second.tag(it) },
        )

        // A cancel goes to the running child only.
        (composite as CompositeOperation.Cancelable).startCancel(recorder("cancel"))
        second.onFailure(TerminalException(TerminalErrorCode.CANCELED, "stopped"))
        assertEquals("cancel:success", events.last())
        assertFalse(third.started)
    }
}
