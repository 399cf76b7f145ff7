package com.gardatia.nocvm

import com.gardatia.cvm.CvmState
import com.s.ec.ConstantResolver
import com.s.ec.ContextConsumer
import com.s.ec.ContextSource
import com.s.ec.TransactionContext
import com.s.ec.stepThat
import com.s.ec.transactionOf
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The no-CVM rule: both flags give the NO_CVM outcome; otherwise the chain is held until resumed. */
class NoCvmStepTest {
    private val data = ProcessingData()
    private var reachedNext = false
    private var completed = false

    private fun context(state: CvmState): TransactionContext<CvmState> {
        val transaction = transactionOf(data)
        val next = stepThat<CvmState> { reachedNext = true }
        val chain = ContextSource<CvmState>().attach(NoCvmStep() as ContextConsumer<CvmState>).attach(next)
        return TransactionContext(ConstantResolver(state), chain, transaction, null, object : TransactionContext.Observer {
            override fun onComplete(context: TransactionContext<*>) { completed = true }
            override fun onStop(context: TransactionContext<*>, reason: Any?) {}
        })
    }

    @Test
    fun noCvmRequiredWithPinBypassedEndsTheChainWithTheNoCvmOutcome() {
        context(CvmState().apply { noCvmRequired = true; pinBypassed = true }).run()
        assertEquals(CardholderVerificationMethod.NO_CVM, data.outcomeParameters!!.cvm)
        assertFalse(reachedNext)
        assertTrue(completed)
    }

    @Test
    fun otherwiseTheChainIsHeldWithoutAnOutcomeUntilResumed() {
        val context = context(CvmState().apply { noCvmRequired = true })
        context.run()
        assertNull(data.outcomeParameters)
        assertTrue(context.isSuspended)
        assertFalse(reachedNext || completed || context.isEnded)
        context.resume()
        assertTrue(reachedNext && completed)
    }
}
