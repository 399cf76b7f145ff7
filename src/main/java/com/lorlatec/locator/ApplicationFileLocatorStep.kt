/*
 * Starts a chain of four TagRangeStep instances from onTlv, each pairing an As constant with an
 * index range, over a WrappedData built from the context's transaction TLVs. The chain's
 * onComplete callback completes the context. findTlv looks the TLV up by As.enable's tag.
 */
package com.lorlatec.locator

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.emv.TransactionTlvs
import com.lorlatec.flow.StepChainBuilder
import com.s.ec.TransactionContext
import com.lorlatec.flow.WrappedData
import com.lorlatec.steps.TlvStep
import com.lorlatec.tags.TagRangeStep

class ApplicationFileLocatorStep : TlvStep<TransactionTlvs>() {

    /**
     * These are inclusive ranges: recordRange covers the 20 values 0 through 19, and each sfi
     * range holds a single value (1..1 contains only 1).
     */
    private val recordRange = 0..19
    private val sfiOneRange = 1..1
    private val sfiTwoRange = 2..2
    private val sfiThreeRange = 3..3

    /**
     * Wraps the transaction TLVs in a [WrappedData] and runs a [TagRangeStep] for each tag and range below,
     * completing the context once the chain is done.
     */
    override fun onTlv(tlv: Tlv?, s: TransactionContext<TransactionTlvs>) {
        with(s) {
            var responseTlvs: WrappedData = WrappedData(data())
            val binaryRecordRequest = StepChainBuilder()
            // Steps are added as R, r, q, then E, so the 3..3 range is added ahead of the 2..2
            // range.
            start(responseTlvs,
                    binaryRecordRequest.add(TagRangeStep(As.R, recordRange))
                            .add(TagRangeStep(As.r, sfiOneRange))
                            .add(TagRangeStep(As.q, sfiThreeRange))
                            .add(TagRangeStep(As.E, sfiTwoRange))
                            .onComplete { complete() }
                            .build())
        }
    }

    override fun findTlv(s: TransactionContext<TransactionTlvs>): Tlv? {
        with(s) {
            // The Tlv? return type lets this lookup come back null.
            val tlv = data().tlv(As.enable.tag())
            return tlv
        }
    }

    override fun name(): String = "ApplicationFileLocatorStep"
}
