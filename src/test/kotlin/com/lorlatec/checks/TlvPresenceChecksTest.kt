package com.lorlatec.checks

import com.lorlatec.selection.SelectionResult
import com.s.ec.ConstantResolver
import com.s.ec.ContextConsumer
import com.s.ec.ContextSource
import com.s.ec.TransactionContext
import com.s.ec.stepThat
import com.sdk.chain.Source
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import org.junit.Assert.assertEquals
import org.junit.Test

/** The two presence checks skip the rest of their chain when the TLV (or its value) is missing. */
class TlvPresenceChecksTest {
    /** Runs [check, next] inside an outer chain: 2 when the next step ran, 1 when it was skipped; the outer chain goes on either way. */
    private fun run(check: ContextConsumer<*>, result: SelectionResult): Int {
        var steps = 0
        val counter = stepThat<Any> { steps++ }
        @Suppress("UNCHECKED_CAST")
        val inner = ContextSource<Any>().attach(check as ContextConsumer<Any>).attach(counter)
        val outer = object : ContextConsumer<Any> {
            override fun dispatch(source: Source<in TransactionContext<Any>>, context: TransactionContext<Any>) =
                ContextConsumer.Dispatcher2.dispatch(this, source, context)

            override fun accept(context: TransactionContext<Any>) = context.run(ConstantResolver(result), inner)
        }
        TransactionContext(ConstantResolver(Any()), ContextSource<Any>().attach(outer).attach(counter), null, null, null).run()
        return steps
    }

    @Test
    fun aMissingTlvSkipsTheRestOfTheChain() {
        val present = SelectionResult(tertiaryTlv = Tlv("9F10", byteArrayOf(1)))
        val empty = SelectionResult(tertiaryTlv = Tlv("9F10"))
        assertEquals(2, run(NullBillingCheck(), present))
        assertEquals(2, run(NullBillingCheck(), empty))
        assertEquals(1, run(NullBillingCheck(), SelectionResult()))
        assertEquals(2, run(TertiaryTlvCheck(), present))
        assertEquals(1, run(TertiaryTlvCheck(), empty))
        assertEquals(1, run(TertiaryTlvCheck(), SelectionResult()))
    }
}
