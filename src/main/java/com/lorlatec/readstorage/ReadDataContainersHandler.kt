/*
 * Reads the content of each container record in the stored data storage whose id is among the
 * supported ids, with one read-record command per container inside runAsync. Each result is added
 * to the processing data as a ContainerContent. The flow then proceeds, or the read-failed path
 * runs.
 */
package com.lorlatec.readstorage

import com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage.ContainerContent
import com.lorlatec.error.DataStorageException
import com.s.ec.TransactionContext
import com.lorlatec.storage.ReadDataStorageData
import com.s.dq.ByteCodec
import com.lorlatec.util.dataStorageContainerId

internal class ReadDataContainersHandler : DataStorageStep {

    override fun run(ctx: TransactionContext<ReadDataStorageData>) {
        val recordZeroSupportedContainers = ctx.processingData()
            .requireDataStorage()
            .containerRecords()

        val supportedContainerCount = recordZeroSupportedContainers.size
        val supportedContainerIds = ctx.stepData().supportedContainerIds

        // With no container records there is nothing to read, so the step proceeds at once without
        // touching the SFI or the reader.
        if (recordZeroSupportedContainers.isEmpty()) {
            ctx.proceed()
        } else {
            val sfi = ctx.processingData().storageRecordInfo().sfi

            ctx.runAsync({
                ctx.processingData().requireDataStorage().containerRecords()
                    .forEach { container ->
                        val supportedContainers = ctx.stepData().supportedContainerIds

                        // Ids are compared by byte content, so an entry matches only a record id
                        // with identical bytes, and an empty supported list reads nothing.
                        val result = supportedContainers.entries.any { containerId ->
                            containerId.bytes.contentEquals(container.containerId())
                        }

                        if (result) {
                            // The record's byte at offset 4 selects the record to read; with sfi 2
                            // the P2 below is (2 shl 3) + 4 = 20.
                            val containerIDBCD = dataStorageContainerId(container.recordNumber())

                            // P2: SFI in the upper five bits, P1 addresses a record number
                            val response = ctx.reader().readRecord(
                                containerIDBCD,
                                (sfi shl 3) + 4
                            )
                            // Throwing stops the loop, so containers after a failed one are not
                            // read, while contents already added stay in the processing data.
                            if (!response.isSuccessful) {
                                throw DataStorageException("Failed to retrieve Data container ContainerId:${ByteCodec.toHex(
                                    container.containerId())} SFI: $sfi")
                            }
                            val containerDataMap = ContainerContent(container.containerId(), response.payload().toByteArray())

                            ctx.processingData().addContainerContent(containerDataMap)
                        }
                    }
            }, {
                ctx.proceed()
            }, {
                DataStorageStep.onReadFailed(ctx)
            })
        }
    }

}
