/*
 * Keeps one TransactionRecord, which starts empty with terminal code 0. Callers can replace it
 * with a rebuilt copy, copy its entry data into another holder, test it against matching data, or
 * wipe it in place.
 */
package com.s.emv3

import com.s.entry.TransactionEntryHolder

class RecordHolder() : TransactionRecordStore {

    private var record: TransactionRecord =
        TransactionRecord.TransactionRecordBuilder(TransactionEntryHolder(null as ByteArray?), 0).build()

    private constructor(record: TransactionRecord.TransactionRecordBuilder) : this() {
        this.record = record.build()
    }

    override fun store(source: TransactionRecord) {
        record = TransactionRecord.TransactionRecordBuilder(source).build()
    }

    /**
     * Overwrites every entry of the given holder, using a copy of the stored item's data with the
     * same key name, or null when no such item exists.
     */
    override fun restore(entryHolder: TransactionEntryHolder) {
        entryHolder.forEachEntry { entry ->
            entry.data =
                record.entryHolder.findItem(entry.key.name)?.data?.copyOf()
        }
    }

    /**
     * Returns true only when the candidate AID equals the label, the descriptor bytes equal the
     * stored feature content, and the version content equals the stored secondary content. A
     * stored null secondary content is compared as an empty array.
     */
    override fun matches(data: TearingRecoveryLogMatchingData): Boolean {
        return (data.candidateAid == record.label &&
                record.featureTlv.content != null &&
                data.cardFeatureDescriptor != null &&
                record.featureTlv.content.contentEquals(
                    data.cardFeatureDescriptor
                        .toByteArray()
                ) &&
                data.cardVersionNumber?.content != null &&
                data.cardVersionNumber
                    .content
                    .contentEquals(
                        record.secondaryTlv
                            .content ?: byteArrayOf()
                    ))
    }

    override fun terminalCode() = record.terminalCode

    override fun entryHolder() = record.entryHolder

    override fun getTlv() = record.extraTlv

    override fun isEmpty() = with(record) {
        entryHolder.entries.isEmpty() && label.isNullOrEmpty() &&
                featureTlv.content == null && secondaryTlv.content == null
    }

    /**
     * Wipes the current record's parts in place instead of replacing it.
     */
    override fun clear() = with(record) {
        featureTlv.clear()
        secondaryTlv.clear()
        entryHolder.clear()
        extraTlv?.clear()
        label = null
        terminalCode = 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordHolder) return false
        return record == other.record
    }

    override fun hashCode(): Int {
        return record.hashCode()
    }

    override fun toString(): String {
        return record.toString()
    }
}
