/*
 * Sends the processing data to the data storage handler as a DataStorageRequest and races its
 * answer against a 30-second timeout. If the timeout comes first, it ends the transaction with a
 * processing-error message. If the answer comes first, it cancels the timer, stores the updated
 * data storage when valid and proceeds.
 */
package com.lorlatec.readstorage

import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.lorlatec.flow.KernelStep
import com.lorlatec.flow.OutcomeReporter
import com.s.ec.TransactionContext
import com.lorlatec.scheduling.ScheduledTask
import com.lorlatec.storage.ReadDataStorageData
import com.s.dq.ByteCodec
import java.util.concurrent.atomic.AtomicBoolean

internal class ReadDataStorageHandler : DataStorageStep {
    private var timeout: ScheduledTask<Unit>? = null
    /**
     * Set by whichever of the timeout and the response arrives first; getAndSet checks and sets in
     * one atomic step, so the other side then does nothing. It is never cleared.
     */
    private val started = AtomicBoolean(false)
    private val timeoutMillis: Long = 30000

    override fun run(ctx: TransactionContext<ReadDataStorageData>) {
        // Ends the transaction if no response arrives in time
        timeout = ctx.startTimeout(timeoutMillis) {
            if (!started.getAndSet(true)) {
                (ctx as OutcomeReporter).endWithOutcome(
                    KernelStep.ReadDataStorage,
                    UiRequest.MessageIdentifier.PROCESSING_ERROR
                )
            }
        }

        val data = DataStorageRequest(ctx.processingData())
        val processingData = ctx.processingData()

        val requestPdol = data.pdol
        val requestPdolUpdate = data.pdolUpdate
        val resumeTransaction = data.resumeTransaction
        val pdolData = processingData.pdolData()
        val cardFeatureDescriptor = data.cardFeatureDescriptor
        val dataStorageDirectory = data.dataStorageDirectory

        val dataStorageContainers = data.dataContainersRecords.map {
            Pair(
                ByteCodec.toHex(it.containerId),
                ByteCodec.toHex(it.containerContent)
            )
        }

        ctx.dataStorageHandler().request(data) {
            timeout?.cancel()

            if (!started.getAndSet(true)) {
                val updatedTemplate = it.dataStorageUpdatedTemplate
                val control = it.commitControlSettings
                val pdol = it.pdolUpdate

                // An invalid answer leaves updatedDataStorage untouched, but the flow still
                // proceeds.
                if (it.isValid)
                    ctx.processingData().updatedDataStorage = it.toDataStorage()

                ctx.proceed()
            }
        }
    }
}
