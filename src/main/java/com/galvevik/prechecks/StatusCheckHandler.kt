package com.galvevik.prechecks

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.ec.ContextConsumer
import com.s.ec.TransactionContext
import com.sdk.chain.Source

/**
 * Status check: where a combination supports it and the amount is a single unit of the currency,
 * its indicator records that a status check is requested (read as `contactless` by
 * OnlineCryptogramRule, which then asks for an online cryptogram).
 */
class StatusCheckHandler : ContextConsumer<PreProcessingData> {

    override fun dispatch(source: Source<in TransactionContext<PreProcessingData>>, data: TransactionContext<PreProcessingData>) =
        ContextConsumer.Dispatcher2.dispatch(this, source, data)

    override fun accept(context: TransactionContext<PreProcessingData>) {
        val data = context.data
        data.preProcessingIndicators.forEach { (configuration, indicator) ->
            if (configuration.statusCheckSupported == true &&
                data.transactionData.amountAuthorized.hasValue(1.0)) {
                indicator.contactless = true
            }
        }
        context.proceed()
    }
}
