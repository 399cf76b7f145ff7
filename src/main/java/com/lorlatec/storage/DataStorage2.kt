/*
 * Splits a data storage value into an 8-byte prefix and a run of 10-byte ContainerRecords, with
 * each section passed through the StorageDecoder first. The second array holds the hash when built
 * by LoadDataStorageHandler. An empty value gives an empty prefix and no records. clear wipes the
 * value, the second array, the prefix, every record and every container id.
 */
package com.lorlatec.storage

import com.lorlatec.codec.StorageDecoder
import com.lorlatec.secure.SensitiveData
import com.s.dt.TlvParser
import com.s.dq.LazyFactory

internal class DataStorage2(
    val contents: ByteArray,
    val suffix: ByteArray,
    val slicer: StorageDecoder
) : SensitiveData {
    private val recordsStart = 8
    private val recordLength = 10
    private val prefix by LazyFactory.create {
        if(contents.isNotEmpty()) {
            slicer.decode(contents, 0, recordsStart)
        } else {
            byteArrayOf()
        }
    }

    // Everything after the prefix is a sequence of fixed-length container records
    private val records by LazyFactory.create {
        mutableListOf<ContainerRecord>().apply {
            if(contents.isNotEmpty()) {
                slicer.decode(contents, recordsStart, contents.size)
                    .also {
                        // Each record starts at a decoded offset that is a multiple of 10; for
                        // example, 30 decoded bytes give records at offsets 0, 10 and 20.
                        for(i in 0..(it.size - 1) step recordLength) {
                            add(ContainerRecord(it.copyOfRange(i, i + recordLength)))
                        }

                    }
            }
        }
    }

    private val recordBytes by LazyFactory.create {
        containerRecords().map { it.containerId() }
    }

    override fun clear() {
        TlvParser.wipe(contents)
        TlvParser.wipe(suffix)
        TlvParser.wipe(prefixBytes())
        containerRecords().forEach { it.clear() }
        containerIds().forEach {
            TlvParser.wipe(it)
        }
    }

    override fun toByteArray(): ByteArray {
        return contents.copyOf()
    }

    fun contentsCopy() = contents.copyOf()
    fun containerIds() = recordBytes
    fun containerRecords() = records
    fun prefixBytes() = prefix
}
