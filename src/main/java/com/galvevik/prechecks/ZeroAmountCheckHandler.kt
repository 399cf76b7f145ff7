package com.galvevik.prechecks

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.ec.ContextConsumer
import com.s.ec.TransactionContext
import com.sdk.chain.Source

class ZeroAmountCheckHandler : ContextConsumer<PreProcessingData> {

    override fun dispatch(source: Source<in TransactionContext<PreProcessingData>>, data: TransactionContext<PreProcessingData>) =
        ContextConsumer.Dispatcher2.dispatch(this, source, data)

    override fun accept(context: TransactionContext<PreProcessingData>) {
        val data = context.data
        val indicators = data.preProcessingIndicators
        indicators.forEach {
            val configuration = it.first
            val indicator = it.second
            // This holds zeroAmountAllowedForOfflineAllowed. Only true skips the flagging, so null
            // is treated like false.
            val zeroAmountAllowedForOffline = configuration.zeroAmountAllowedForOfflineAllowed
            // With a zero amount, each combination is flagged according to its zero-amount settings
            if (data.transactionData.amountAuthorized.hasValue(0.0) &&
                zeroAmountAllowedForOffline != true) {
                // Only an explicit false takes the isForceDeclined branch. True or null take the
                // billingFlag branch.
                if(configuration.zeroAmountAllowed == false) {
                    indicator.isForceDeclined = true
                } else {
                    indicator.billingFlag = true
                }
            }
        }
        context.proceed()
    }

}
