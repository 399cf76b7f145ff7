package com.galvevik.prechecks

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.ec.ContextConsumer
import com.s.ec.TransactionContext
import com.sdk.chain.Source

class ZeroAmountCheckHandler : ContextConsumer<PreProcessingData> {

    override fun dispatch(source: Source<in TransactionContext<PreProcessingData>>, data: TransactionContext<PreProcessingData>) =
        ContextConsumer.Dispatcher2.dispatch(this, source, data)

    override fun accept(context: TransactionContext<PreProcessingData>) {
        val itemsResult = context.data
        val result = itemsResult.preProcessingIndicators
        result.forEach {
            val qualifiersConfig = it.first
            val processingOptions = it.second
            // This holds zeroAmountAllowedForOfflineAllowed. Only true skips the flagging, so null
            // is treated like false.
            val contactlessOfflineFloorLimit = qualifiersConfig.zeroAmountAllowedForOfflineAllowed
            // With a zero amount, each combination is flagged according to its zero-amount settings
            if (itemsResult.transactionData.amountAuthorized.hasValue(0.0) &&
                contactlessOfflineFloorLimit != true) {
                // Only an explicit false takes the isForceDeclined branch. True or null take the
                // billingFlag branch.
                if(qualifiersConfig.zeroAmountAllowed == false) {
                    processingOptions.isForceDeclined = true
                } else {
                    processingOptions.billingFlag = true
                }
            }
        }
        context.proceed()
    }

}
