package com.sdk.outcome

import com.s.ec.ConstantResolver
import com.s.ec.ContextSource
import com.s.ec.TransactionContext
import com.sdk.chain.Receiver
import com.sdk.postprocessing.PostProcessingData
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Post-processing's UI request: the outcome's own once processing has finished, else "present card". */
class UiRequestStepTest {
    private fun shown(data: PostProcessingData): UiRequest {
        val shown = mutableListOf<UiRequest>()
        val observer = object : TransactionContext.Observer {
            override fun onComplete(context: TransactionContext<*>) {}
            override fun onStop(context: TransactionContext<*>, reason: Any?) {}
            override fun onUiRequest(context: TransactionContext<*>, request: UiRequest) { shown += request }
        }
        TransactionContext(ConstantResolver(data), ContextSource<PostProcessingData>().apply {
            addReceiver(UiRequestStep() as Receiver<*>)
        }, null, null, observer).run()
        return shown.single()
    }

    @Test
    fun theOutcomesRequestOnlyWhenProcessingHasFinished() {
        val declined = UiRequest(UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD)
        assertSame(declined, shown(PostProcessingData(null, declined, null, true)))
        val unfinished = shown(PostProcessingData(null, declined, null, false))
        assertEquals(UiRequest.MessageIdentifier.PRESENT_CARD, unfinished.messageIdentifier)
        assertEquals(UiRequest.Status.READY_TO_READ, unfinished.status)
    }
}
