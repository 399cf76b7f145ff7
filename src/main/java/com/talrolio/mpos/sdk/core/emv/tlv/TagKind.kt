package com.talrolio.mpos.sdk.core.emv.tlv

/** The two kinds of tag that gardatia.support.StringDecoder maps (its only caller). */
enum class TagKind {
    PRIMARY,
    SECONDARY
}
