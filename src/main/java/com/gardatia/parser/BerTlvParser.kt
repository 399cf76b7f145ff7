package com.gardatia.parser

import com.gardatia.handler.ResponseParser
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * Base parser with an optional parser for nested [Tlv]s.
 */
internal abstract class BerTlvParser<Result, out ChildResult>(
    /**
     * [ResponseParser] for nested [Tlv]s.
     */
    private val childParser: ResponseParser<out ChildResult>?
) : ResponseParser<Result> {
    /**
     * Creates a parser with no nested [Tlv] parsing.
     */
    constructor() : this(null)

    /**
     * Null whenever no child parser was given, as with the no-argument constructor.
     */
    protected fun parseChild(bytes: ByteArray): ChildResult? = childParser?.parse(bytes)

    protected companion object {

        @JvmStatic
        protected fun findTlvByTag(tlvs: List<Tlv>, tag: String): Tlv = tlvs.firstOrNull {
            it.tag == tag
        }
                ?: Tlv(tag)
    }
}
