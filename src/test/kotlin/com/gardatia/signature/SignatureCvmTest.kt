package com.gardatia.signature

import com.gardatia.cvm.CvmState
import com.s.ec.ConstantResolver
import com.s.ec.ContextConsumer
import com.s.ec.ContextSource
import com.s.ec.TransactionContext
import com.s.ec.stepThat
import com.s.ec.transactionOf
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The signature CVM rules: a chain of the two signature steps over the card's CVM state. */
class SignatureCvmTest {
    private class Run(val data: ProcessingData, val reachedNext: Boolean, val completed: Boolean)

    private fun run(state: CvmState): Run {
        val data = ProcessingData()
        val transaction = transactionOf(data)
        var reachedNext = false
        var completed = false
        val next = stepThat<CvmState> { reachedNext = true }
        val chain = ContextSource<CvmState>().attach(SignatureFallbackStep() as ContextConsumer<CvmState>)
            .attach(SignatureStep() as ContextConsumer<CvmState>).attach(next)
        TransactionContext(ConstantResolver(state), chain, transaction, null, object : TransactionContext.Observer {
            override fun onComplete(context: TransactionContext<*>) { completed = true }
            override fun onStop(context: TransactionContext<*>, reason: Any?) {}
        }).run()
        return Run(data, reachedNext, completed)
    }

    @Test
    fun aVerifiedSignatureEndsTheChainWithASignatureOutcomeOnlyWhenTheCardAllowsIt() {
        val fallback = run(CvmState().apply { cvmFallbackToSignatureAllowed = true; signatureVerified = true })
        assertEquals(CardholderVerificationMethod.SIGNATURE, fallback.data.outcomeParameters!!.cvm)
        assertEquals(UiRequest.MessageIdentifier.APPROVED_PLEASE_SIGN, fallback.data.outcomeParameters!!.uiRequestOnOutcome!!.messageIdentifier)
        assertFalse(fallback.reachedNext)
        assertTrue(fallback.completed)

        val pin = run(CvmState().apply { pinRequired = true; signatureVerified = true })
        assertEquals(CardholderVerificationMethod.SIGNATURE, pin.data.outcomeParameters!!.cvm)
        assertFalse(pin.reachedNext)

        val unsigned = run(CvmState().apply { pinRequired = true; cvmFallbackToSignatureAllowed = true })
        assertNull(unsigned.data.outcomeParameters)
        assertTrue(unsigned.reachedNext)
        assertTrue(unsigned.completed)
    }
}
