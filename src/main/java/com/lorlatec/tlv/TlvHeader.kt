/*
 * Tag and length pair; isKnownTag is checked against KnownTags.tags once, at construction.
 */
package com.lorlatec.tlv

import com.lorlatec.codec.toHexDigits

data class TlvHeader(val tag: String?, val length: Int) {
    val isKnownTag = KnownTags.tags.contains(tag)

    override fun toString(): String = "$tag${length.toHexDigits()}"
}
