package com.lorlatec.tlv

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag

/** The tags that the tag dictionary (EmvTag) names. */
internal object KnownTags {
    val tags: Set<String> = EmvTag.values().mapTo(HashSet()) { it.tag() }
}
