package com.lorlatec.validation

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.lorlatec.card.CardData
import com.s.ec.TransactionContext
import com.lorlatec.steps.TlvStep
import kotlin.ranges.IntRange

/**
 * Looks up the tag of [tlvSource] among the card records; when it is missing,
 * an empty [Tlv] with that tag is used instead.
 */
class MandatoryCheckTagValidationStep(
        private val tlvSource: As,
        range: IntRange?) : TlvStep<CardData>(range) {


    override fun name(): String = "MandatoryCheckTagValidationStep[${tlvSource.tag()}]"

    /**
     * The context proceeds whatever the found Tlv holds.
     */
    override fun onTlv(tlv: Tlv?, s: TransactionContext<CardData>) {
        s.proceed()
    }

    override fun onApproved(originator: Tlv?, s: TransactionContext<CardData>) {
        s.complete()
    }

    /**
     * This never returns null, because a missing tag is replaced by an empty Tlv with the same
     * tag.
     */
    override fun findTlv(s: TransactionContext<CardData>): Tlv? {
        // If the tag occurs in several records, the first one wins.
        return s.data().records().tlvs
                .firstOrNull() { tlv -> tlv.tag == tlvSource.tag() }
                ?: Tlv(tlvSource.tag())
    }
}
