package com.galvevik.transaction

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.galvevik.util.BcdUtil
import com.galvevik.util.DateUtil

// Builds the TLV for the given tag from this transaction, or null if the tag is not handled here.
internal fun TransactionData.toTlv(tag : String) : Tlv? {
    return when (tag) {
        // Both tags carry the currency numeric code as 2-byte BCD, and the result keeps the
        // requested tag.
        As.on.tag(),
        As.x.tag() -> Tlv(tag, BcdUtil.longToBcd(this.currency.numericCode, 2))
        // Each value is emitted under two tags: the cashback amount here and the authorized amount
        // below.
        As.H.tag() -> Tlv(As.H.tag(), this.emvCashbackAuthorized)
        As.F.tag() -> Tlv(As.F.tag(), this.emvCashbackAuthorized)
        As.I.tag() -> Tlv(As.I.tag(), this.emvAmountAuthorized)
        As.K.tag() -> Tlv(As.K.tag(), this.emvAmountAuthorized)
        As.initiate.tag() -> Tlv(As.initiate.tag(), this.type.emvValue)
        As.instore.tag() -> Tlv(As.instore.tag(), DateUtil.formatDate(this.transactionDate))
        else -> null
    }

}
