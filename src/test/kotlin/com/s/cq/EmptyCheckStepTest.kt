package com.s.cq

import com.galvevik.optionalfeature.OptionalFeatureData
import com.s.ec.ConstantResolver
import com.s.ec.ContextConsumer
import com.s.ec.ContextSource
import com.s.ec.TransactionContext
import com.sdk.chain.Source
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The optional-feature checks begin with EmptyCheckStep: with no feature supported the rest of their chain is skipped. */
class EmptyCheckStepTest {
    private fun run(features: OptionalFeatureData): List<String> {
        val seen = mutableListOf<String>()
        fun mark(name: String) = object : ContextConsumer<Any> {
            override fun dispatch(chain: Source<in TransactionContext<Any>>, data: TransactionContext<Any>) =
                ContextConsumer.Dispatcher2.dispatch(this, chain, data)

            override fun accept(context: TransactionContext<Any>) {
                seen.add(name)
                context.proceed()
            }
        }
        val featureChecks = object : ContextConsumer<Any> {
            override fun dispatch(chain: Source<in TransactionContext<Any>>, data: TransactionContext<Any>) =
                ContextConsumer.Dispatcher2.dispatch(this, chain, data)

            override fun accept(context: TransactionContext<Any>) = context.run(ConstantResolver(features),
                ContextSource<Any>().apply { addReceiver(EmptyCheckStep()); addReceiver(mark("feature step")) })
        }
        TransactionContext(ConstantResolver(Unit), ContextSource<Any>().apply {
            addReceiver(featureChecks); addReceiver(mark("next stage"))
        }, null, null, null).run()
        return seen
    }

    private fun supporting(dataStorage: Boolean, extendedLogging: Boolean, tearingRecovery: Boolean) =
        OptionalFeatureData(Candidate(null, CombinationConfiguration("A0000001523010", "06", null, false,
            dataStorage, extendedLogging, tearingRecovery, null)))

    @Test
    fun noSupportedFeatureSkipsTheFeatureSteps() {
        assertEquals(listOf("next stage"), run(OptionalFeatureData()))
    }

    @Test
    fun anySupportedFeatureRunsTheFeatureSteps() {
        assertEquals(listOf("feature step", "next stage"), run(supporting(false, false, true)))
    }
}
