/*
 * Each accept builds a new chain of pre-processing handlers over PreProcessingData and runs it
 * with context.proceed, using the resolver to supply that payload. The handlers are attached in
 * the order listed. The anonymous consumer attached last writes the resulting data into the outer
 * transaction's processingData.preProcessingData and then proceeds. The companion keeps a
 * call-counted uptime stamp that the chain does not use.
 */
package com.galvevik.preprocessing

import android.os.SystemClock
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.ec.ContextConsumer
import com.s.ec.ContextSource
import com.s.ec.Resolver
import com.s.ec.TransactionContext
import com.galvevik.prechecks.StatusCheckHandler
import com.galvevik.prechecks.ZeroAmountCheckHandler
import com.galvevik.processing.ProcessingResolver
import com.galvevik.rules.CombinationCompletenessRule
import com.galvevik.rules.CombinationPopulateRule
import com.galvevik.rules.CvmLimitRule
import com.galvevik.rules.FloorLimitRule
import com.galvevik.rules.OnlineCryptogramRule
import com.galvevik.rules.QualifierResetRule
import com.galvevik.rules.TransactionLimitRule
import com.sdk.chain.Source
import com.sdk.transaction.Transaction

/**
 * Runs the pre-processing check chain against the payload that the resolver supplies. A
 * no-argument constructor uses ProcessingResolver.
 */
class PreProcessingStep private constructor(
    private val resolver: Resolver<PreProcessingData>
): ContextConsumer<Transaction> {

    companion object {
        @JvmField
        var buildCounter: Int = 0
        @JvmField
        var buildStamp: Int = 0

        // Cached uptime, refreshed once every 5925842 calls.
        @JvmStatic
        fun billingStamp(): Int {
            val counter = buildCounter
            val remainder = counter % 5925842
            buildCounter = counter + 1
            // Example: when buildCounter is 0, the call reads elapsedRealtime. Calls at counters 1
            // to 5925841 return buildStamp unchanged. Counter 5925842 gives remainder 0, so that
            // call refreshes it. toInt keeps only the low 32 bits of the milliseconds.
            return if (remainder == 0) {
                buildStamp = SystemClock.elapsedRealtime().toInt()
                buildStamp
            } else {
                buildStamp
            }
        }
    }

    /**
     * Erasure means the cast is not checked at run time, so a resolver of the wrong payload type
     * would only fail where the data is used.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(): this(ProcessingResolver() as Resolver<PreProcessingData>)

    override fun dispatch(source: Source<in TransactionContext<Transaction>>, data: TransactionContext<Transaction>) =
        ContextConsumer.Dispatcher2.dispatch(this, source, data)

    // Runs the pre-processing handlers and stores their result in the processing data.
    override fun accept(context: TransactionContext<Transaction>) {
        // The final step stores the payload in the processing data of the transaction.
        val chain = ContextSource<PreProcessingData>()
            .attach(CombinationPopulateRule())
            .attach(QualifierResetRule())
            .attach(StatusCheckHandler())
            .attach(ZeroAmountCheckHandler())
            .attach(TransactionLimitRule())
            .attach(FloorLimitRule())
            .attach(CvmLimitRule())
            .attach(OnlineCryptogramRule())
            .attach(CombinationCompletenessRule())
            .attach(object : ContextConsumer<PreProcessingData> {
                override fun dispatch(source: Source<in TransactionContext<PreProcessingData>>, data: TransactionContext<PreProcessingData>) =
                    ContextConsumer.Dispatcher2.dispatch(this, source, data)

                override fun accept(preProcessingContext: TransactionContext<PreProcessingData>) {
                    (context.transaction as Transaction).processingData.preProcessingData = preProcessingContext.data
                    preProcessingContext.proceed()
                }
            })

        context.proceed(resolver, chain)
    }

}
