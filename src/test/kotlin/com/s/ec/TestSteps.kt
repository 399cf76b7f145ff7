package com.s.ec

import com.sdk.chain.Source
import com.sdk.transaction.Transaction
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/** For step tests: a transaction that holds only its processing data. */
fun transactionOf(data: ProcessingData): Transaction = object : Transaction {
    override fun getConfig() = null
    override fun getTransactionData() = null
    override fun getProcessingData() = data
}

/** For step tests: a step that runs [block] and goes on. */
fun <T> stepThat(block: () -> Unit): ContextConsumer<T> = object : ContextConsumer<T> {
    override fun dispatch(source: Source<in TransactionContext<T>>, context: TransactionContext<T>) =
        ContextConsumer.Dispatcher2.dispatch(this, source, context)

    override fun accept(context: TransactionContext<T>) {
        block()
        context.proceed()
    }
}
