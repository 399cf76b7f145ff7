/*
 * Holds a label, two tagged TLVs, entry data, an optional extra TLV and a terminal code, and can
 * be created only through its builder. The builder can also start from an existing record.
 */
package com.s.emv3

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.entry.TransactionEntryHolder

class TransactionRecord private constructor(
    var label: String?,
    val featureTlv: Tlv,
    val secondaryTlv: Tlv,
    val entryHolder: TransactionEntryHolder,
    val extraTlv: Tlv?,
    var terminalCode: Int
) {

    override fun toString(): String {
        return arrayOf<Any?>(entryHolder,
            terminalCode,
            label,
            featureTlv.toHexString(),
            secondaryTlv.toHexString(),
            extraTlv?.toHexString()).joinToString()
    }

    class TransactionRecordBuilder(
        private val keyData: TransactionEntryHolder,
        private val terminalFlags: Int
    ) {
        var label: String? = null
        var featureTlv: Tlv = Tlv(EmvTag.CARD_FEATURE_DESCRIPTOR.tag())
        var secondaryTlv: Tlv = Tlv(EmvTag.CARD_VERSION_NUMBER.tag())
        var extraTlv: Tlv? = null

        /**
         * Copies the byte contents into the builder's own new TLVs, so the source and the new
         * record do not share these arrays.
         */
        constructor(record: TransactionRecord) : this(TransactionEntryHolder(record.entryHolder), record.terminalCode) {
            featureTlv.also { it.content = record.featureTlv.content?.copyOf() }
            secondaryTlv.also { it.content = record.secondaryTlv.content?.copyOf() }
            extraTlv = record.extraTlv?.copy()
            label = record.label
        }

        /**
         * Passes the builder's own TLV objects, so two records built from one builder share them.
         */
        fun build() = TransactionRecord(label, featureTlv, secondaryTlv, keyData, extraTlv,
            terminalFlags)
    }
}
