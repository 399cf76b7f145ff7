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
        As.on.Build(),
        As.x.Build() -> Tlv(tag, BcdUtil.longToBcd(this.currency.numericCode, 2))
        // Each value is emitted under two tags: the cashback amount here and the authorized amount
        // below.
        As.H.Build() -> Tlv(As.H.Build(), this.emvCashbackAuthorized)
        As.F.Build() -> Tlv(As.F.Build(), this.emvCashbackAuthorized)
        As.I.Build() -> Tlv(As.I.Build(), this.emvAmountAuthorized)
        As.K.Build() -> Tlv(As.K.Build(), this.emvAmountAuthorized)
        As.initiate.Build() -> Tlv(As.initiate.Build(), this.type.emvValue)
        As.instore.Build() -> Tlv(As.instore.Build(), DateUtil.formatDate(this.transactionDate))
        else -> null
    }

}
