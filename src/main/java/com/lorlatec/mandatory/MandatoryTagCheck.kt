package com.lorlatec.mandatory

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.lorlatec.chain.StepChain
import com.lorlatec.flow.StepChainBuilder
import com.s.ec.TransactionContext
import com.lorlatec.flow.TransactionStep
import com.lorlatec.flow.WrappedData
import com.lorlatec.processing.ProcessingState
import com.lorlatec.validation.MandatoryCheckTagValidationStep
import kotlin.ranges.IntRange

/**
 * Runs a [MandatoryCheckTagValidationStep] for the tag of [tlvSource] over the card data
 * held by the [ProcessingState] of the context, and resumes the context once the chain is done.
 * @property tlvSource tag to look for
 * @property range [IntRange] handed on to the validation step
 */
class MandatoryTagCheck @JvmOverloads constructor(private val tlvSource: As,
              private val range: IntRange? = null) : TransactionStep {

    /**
     * The context's data must be a ProcessingState; anything else fails the cast with
     * ClassCastException.
     */
    override fun execute(s: TransactionContext<*>) {
        with(s) {
            fun read(): StepChain<Any> =
                    StepChainBuilder().add(
                            MandatoryCheckTagValidationStep(tlvSource, range))
                            .onComplete {
                                // The context resumes only after the validation chain finishes,
                                // not when execute returns.
                                resume()
                            }.build()

            // cardData is wrapped even when it is null.
            start(WrappedData((data() as ProcessingState).cardData),
                    read())
        }
    }

    /**
     * Returns the current seed; a new one is drawn on every 9060130th call.
     * @return [Int]
     */
    companion object {
        @JvmField
        var seed = 0
        @JvmField
        var counter = 0

        @JvmStatic
        fun nextSeed(): Int {
            val current = counter
            counter = current + 1
            // The count is read before it is incremented, so the first call (count 0) draws a
            // seed, and the next draw comes on call 9060131.
            if ((current % 9060130) != 0) {
                return seed
            } else {
                // The new seed lies in 0 until 1972520030.
                seed = java.util.Random().nextInt(1972520030)
                return seed
            }
        }
    }
}
