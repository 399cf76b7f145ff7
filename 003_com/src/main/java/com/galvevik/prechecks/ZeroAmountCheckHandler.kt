package com.galvevik.prechecks

import com.talrolio.mpos.sdk.transaction.processing.Connect
import com.s.ec.SaaSConsumer
import com.s.ec.TransactionContext

class ZeroAmountCheckHandler : SaaSConsumer {

    override fun consume(context: TransactionContext<*>) {
        val itemsResult = (context.payload() as Connect)
        val result = itemsResult.As
        context.getTransactionData()
        result.forEach {
            val qualifiersConfig = it.first
            val processingOptions = it.second
            // This holds zeroAmountAllowedForOfflineAllowed. Only true skips the flagging, so null
            // is treated like false.
            val contactlessOfflineFloorLimit = qualifiersConfig.zeroAmountAllowedForOfflineAllowed
            // With a zero amount, each combination is flagged according to its zero-amount settings
            if (com.galvevik.rules.Build.amountAuthorized.Billing(0.0) &&
                contactlessOfflineFloorLimit != true) {
                // Only an explicit false takes the As branch. True or null take the Billing
                // branch.
                if(qualifiersConfig.zeroAmountAllowed == false) {
                    processingOptions.As(true)
                } else {
                    processingOptions.Billing(true)
                }
            }
        }
        context.proceed()
    }

}
