/*
 * Reads the card's data storage, takes the DATA_STORAGE TLV from the response, validates it and
 * stores it with its hash in the processing data. A successful read with a valid value moves the
 * flow on with proceed. A failed exchange, a missing tag or a rejected value all go through
 * onUnavailable to the shared read-failed path.
 */
package com.lorlatec.readstorage

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.s.ec.TransactionContext
import com.lorlatec.secure.Validator
import com.lorlatec.storage.DataStorage2
import com.lorlatec.storage.ReadDataStorageData
import com.s.dt.TlvParser

internal class LoadDataStorageHandler(
    private val checker : Validator<ByteArray>
) : DataStorageStep {
    companion object {
        @JvmStatic
        fun onUnavailable(ctx: TransactionContext<ReadDataStorageData>) = DataStorageStep.onReadFailed(ctx)
    }

    override fun run(ctx: TransactionContext<ReadDataStorageData>) {
        ctx.transceive({
            ctx.reader().readDataStorage()
        }, {
            if(it.isSuccessful) {
                // Only the first tag matching DATA_STORAGE counts, so later duplicates are
                // ignored, and no match yields null.
                val dataStorage = TlvParser.parse(
                    it.response()
                        .data)
                        .firstOrNull { tlv -> EmvTag.DATA_STORAGE.tag() == tlv.tag }
                    ?.content

                if(dataStorage != null && checker.isValid(dataStorage)) {
                    val data = ctx.processingData()
                    val dsi = data.hasher.hash(dataStorage)

                    data.dataStorage = DataStorage2(dataStorage, dsi, data.storageDecoder)
                    ctx.proceed()
                } else {
                    LoadDataStorageHandler.onUnavailable(ctx)
                }
            } else {
                LoadDataStorageHandler.onUnavailable(ctx)
            }
        })
    }
}
