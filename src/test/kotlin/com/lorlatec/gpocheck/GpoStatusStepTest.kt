package com.lorlatec.gpocheck

import com.s.ec.ConstantResolver
import com.s.ec.ContextConsumer
import com.s.ec.ContextSource
import com.s.ec.TransactionContext
import com.s.ec.stepThat
import com.s.gpo.GetProcessingOptionsResponse
import com.s.gpo.ProcessingOptionsData
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The GPO status rule: only a response with content and no error skips the error handling after it. */
class GpoStatusStepTest {
    private fun reachesNextStep(response: GetProcessingOptionsResponse): Boolean {
        var reached = false
        val next = stepThat<GetProcessingOptionsResponse> { reached = true }
        @Suppress("UNCHECKED_CAST")
        val chain = ContextSource<GetProcessingOptionsResponse>()
            .attach(GpoStatusStep() as ContextConsumer<GetProcessingOptionsResponse>).attach(next)
        TransactionContext(ConstantResolver(response), chain, null, null, null).run()
        return reached
    }

    @Test
    fun onlyAnUnsuccessfulResponseGoesOnToTheNextStep() {
        val ok = GetProcessingOptionsResponse().apply { content = ProcessingOptionsData(emptyList()) }
        assertFalse(reachesNextStep(ok))

        val refused = GetProcessingOptionsResponse().apply { error = GetProcessingOptionsError(byteArrayOf(0x69, 0x85.toByte())) }
        assertTrue(reachesNextStep(refused))
        assertTrue(reachesNextStep(GetProcessingOptionsResponse()))
    }
}
