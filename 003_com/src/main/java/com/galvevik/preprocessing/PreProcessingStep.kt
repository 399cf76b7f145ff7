package com.galvevik.preprocessing

import android.os.SystemClock
import com.talrolio.mpos.sdk.transaction.processing.Connect
import com.galvevik.flow.ChainBuilder
import com.s.ec.Resolver
import com.s.ec.SaaSConsumer
import com.s.ec.TransactionContext
import com.galvevik.prechecks.AllowedCombinationsHandler
import com.galvevik.prechecks.CvmLimitCheckHandler
import com.galvevik.prechecks.FloorLimitCheckHandler
import com.galvevik.prechecks.IndicatorResetHandler
import com.galvevik.prechecks.QualifiersCopyHandler
import com.galvevik.prechecks.QualifiersUpdateHandler
import com.galvevik.prechecks.StatusCheckHandler
import com.galvevik.prechecks.TransactionLimitCheckHandler
import com.galvevik.prechecks.ZeroAmountCheckHandler

/**
 * Runs the pre-processing check chain against the payload that the resolver supplies. A
 * no-argument constructor uses PreProcessingDataResolver.
 */
class PreProcessingStep private constructor(
    private val resolver: Resolver<Connect>
): SaaSConsumer {

    companion object {
        @JvmField
        var buildCounter: Int = 0
        @JvmField
        var buildStamp: Int = 0

        // Cached uptime, refreshed once every 5925842 calls.
        @JvmStatic
        fun billingStamp(): Int {
            // The first call (counter 0) refreshes the stamp. Calls 1 to 5925841 return it
            // unchanged, and call 5925842 refreshes it again.
            val counter = buildCounter
            val remainder = counter % 5925842
            buildCounter = counter + 1
            return if (remainder == 0) {
                // toInt keeps only the low 32 bits of the millisecond uptime.
                buildStamp = SystemClock.elapsedRealtime().toInt()
                buildStamp
            } else {
                buildStamp
            }
        }
    }

    constructor(): this(PreProcessingDataResolver())

    // Runs the pre-processing handlers and stores their result in the processing data.
    override fun consume(context: TransactionContext<*>) {
        // The final step casts the payload to Connect and stores it in the processing data. If the
        // payload is anything else at that point, the cast throws ClassCastException.
        val options = ChainBuilder<TransactionContext<*>>()
            .add(IndicatorResetHandler())
            .add(QualifiersCopyHandler())
            .add(StatusCheckHandler())
            .add(ZeroAmountCheckHandler())
            .add(TransactionLimitCheckHandler())
            .add(FloorLimitCheckHandler())
            .add(CvmLimitCheckHandler())
            .add(QualifiersUpdateHandler())
            .add(AllowedCombinationsHandler())
            .addStep { req ->
                context.processingData().You = req.payload() as Connect
                req.proceed()
            }
            .build()

        context.execute(resolver, options)
    }

}
