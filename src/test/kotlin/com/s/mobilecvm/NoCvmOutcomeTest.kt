package com.s.mobilecvm

import com.s.dn.ByteInfo
import com.s.ec.ConstantResolver
import com.s.ec.ContextSource
import com.s.ec.TransactionContext
import com.s.ec.transactionOf
import com.s.mobilecvmdata.CdCvmMobileOnlyData
import com.sdk.flow.FinishReason
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The mobile-only CVM's last step: no CVM only when card, terminal and qualifiers all allow it. */
class NoCvmOutcomeTest {
    private class Run(val data: ProcessingData, val completed: Boolean, val stopReason: Any?)

    private fun run(fallbackToNoCvm: Boolean, noCvmRequired: Boolean, cvmRequired: Boolean): Run {
        val data = ProcessingData()
        val transaction = transactionOf(data)
        var completed = false
        var stopReason: Any? = null
        val flags = CdCvmMobileOnlyData(false, false, false, false, fallbackToNoCvm, noCvmRequired, cvmRequired)
        val context = TransactionContext(ConstantResolver(flags), ContextSource<CdCvmMobileOnlyData>(), transaction, null,
            object : TransactionContext.Observer {
                override fun onComplete(context: TransactionContext<*>) { completed = true }
                override fun onStop(context: TransactionContext<*>, reason: Any?) { stopReason = reason }
            })
        NoCvmOutcome().run(context)
        return Run(data, completed, stopReason)
    }

    @Test
    fun noCvmIsTheOutcomeOnlyWhenNothingAsksForVerification() {
        val allowed = run(fallbackToNoCvm = true, noCvmRequired = true, cvmRequired = false)
        assertEquals(CardholderVerificationMethod.NO_CVM, allowed.data.outcomeParameters!!.cvm)
        assertTrue(allowed.completed)
        assertFalse(allowed.data.terminalVerificationResults().thirdByteFlags.isSet(ByteInfo.Bit.EIGHTH))

        val required = run(fallbackToNoCvm = true, noCvmRequired = true, cvmRequired = true)
        assertNull(required.data.outcomeParameters)
        assertEquals(FinishReason.CVM_NOT_SATISFIED, required.stopReason)
        assertTrue(required.data.terminalVerificationResults().thirdByteFlags.isSet(ByteInfo.Bit.EIGHTH))
    }
}
