/*
 * Holds three nullable values and gives them value semantics, with equality, hashing and the
 * string form all built from the same fields.
 */
package com.s.emv3

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.serialization.ByteSerializable as FeatureDescriptor

/**
 * Compared against a stored record by RecordHolder.matches. Equality and the hash cover all three
 * fields, and a null field hashes as 0.
 */
class TearingRecoveryLogMatchingData(
    val candidateAid: String?,
    val cardFeatureDescriptor: FeatureDescriptor?,
    val cardVersionNumber: Tlv?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TearingRecoveryLogMatchingData) return false
        // Kotlin's == is null-safe here, so two null fields count as equal, and a null never
        // equals a non-null value.
        return candidateAid == other.candidateAid &&
                cardFeatureDescriptor == other.cardFeatureDescriptor &&
                cardVersionNumber == other.cardVersionNumber
    }

    override fun hashCode(): Int {
        var result = candidateAid?.hashCode() ?: 0
        // If all three fields are null, the hash is 31 * (31 * 0 + 0) + 0, which is 0.
        result = 31 * result + (cardFeatureDescriptor?.hashCode() ?: 0)
        result = 31 * result + (cardVersionNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // String templates print a null field as "null".
        return "TearingRecoveryLogMatchingData(candidateAid=$candidateAid, cardFeatureDescriptor=$cardFeatureDescriptor, cardVersionNumber=$cardVersionNumber)"
    }
}
