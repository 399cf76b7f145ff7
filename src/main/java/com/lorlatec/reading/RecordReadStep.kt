/*
 * Decides whether records are read. If the context's TLV store has an entry for As.T's tag, it
 * runs a five-step chain on a new RecordChainData: start, list, fetch, check and end. The chain's
 * completion callback then proceeds. With no entry, the context proceeds at once.
 */
package com.lorlatec.reading

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.lorlatec.flow.StepChainBuilder
import com.s.ec.TransactionContext
import com.lorlatec.flow.TransactionStep
import com.lorlatec.recordcheck.RecordCheckStep
import com.lorlatec.recorddata.RecordChainData
import com.lorlatec.recordfetch.RecordFetchStep
import com.lorlatec.recordflow.RecordFlowEndStep
import com.lorlatec.recordflow.RecordFlowStartStep
import com.lorlatec.recordlist.RecordListStep
import java.util.Random

class RecordReadStep : TransactionStep {
    /**
     * Runs the record read steps when the [As.T] tag is present, otherwise proceeds directly.
     */

    override fun execute(s: TransactionContext<*>) {
        val afl = with(s) {

            tlvStore().find(As.T.tag())

        }
        afl?.content ?: Unit
        if (afl != null) {
            val builder = StepChainBuilder<Any, Any>()
            builder.add(RecordFlowStartStep())
            builder.add(RecordListStep())
            builder.add(
                    RecordFetchStep())

            builder.add(RecordCheckStep())

            builder.add(RecordFlowEndStep())

            // The callback receives its argument untyped and casts it to TransactionContext, so
            // any other type throws ClassCastException.
            builder.onComplete { (it as TransactionContext<*>).proceed() }
            val chain = builder.build()
            with(s) {
                start(RecordChainData(), chain)
            }
        } else {
            s.proceed()
        }
    }

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var seed = 0

        /**
         * Returns the current seed; a new one is drawn on every 5841448th call.
         */
        @JvmStatic
        fun nextSeed(): Int {
            // The old count is tested before the increment. The first call, with count 0, gets 0 %
            // 5841448 == 0 and so draws a fresh seed.
            val cc = callCount
            val keepSeed = ((cc % 5841448) != 0)
            callCount = cc + 1
            if (keepSeed) {
                return seed
            } else {
                seed = Random().nextInt(1544714017)
                return seed
            }

        }
    }
}
