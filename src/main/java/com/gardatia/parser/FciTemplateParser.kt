/*
 * Filters response bytes down to the As.N and As.business TLVs and builds a FileControlInformation
 * from two parts: the As.N entry, and the As.business content decoded by the optional child
 * parser.
 */
package com.gardatia.parser

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.gardatia.handler.ResponseParser as Parser
import com.gardatia.handler.TypedParser
import com.sdk.serialization.Clearable as CardData
import com.s.p.FciTemplate as FileControlInformation
import com.s.dt.TlvParser

internal class FciTemplateParser<out FciTemplateData : CardData>(parser: Parser<Any>?) : BerTlvParser<Any, Any>(parser),
    TypedParser<FciTemplateData> {

    /**
     * The typed result, which also stands as BerTlvParser<Any, Any>'s Any.
     */
    override fun parse(bytes: ByteArray): FileControlInformation<FciTemplateData> = parseFciTemplate(bytes)

    fun parseFciTemplate(bytes: ByteArray): FileControlInformation<FciTemplateData> {
        val tlvs = TlvParser.filterByTags(bytes, As.N.tag(), As.business.tag())
        // Never null: if the As.N tag is missing, findTlvByTag returns a new Tlv(tag).
        val dedicatedFileName = BerTlvParser.findTlvByTag(tlvs, As.N.tag())

        // Null when As.business is absent, has no content, or no child parser exists; only the
        // first matching entry counts.
        val fciInfo: FciTemplateData? = tlvs.firstOrNull {
            it.tag == As.business.tag()
        }?.content?.let { content ->
            parseChild(content) as FciTemplateData?
        }

        return FileControlInformation<FciTemplateData>(dedicatedFileName, fciInfo)
    }

}
