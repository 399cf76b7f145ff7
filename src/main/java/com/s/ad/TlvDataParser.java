/*
 * Parses issuer data from a select reply into an FciIssuerDataSelect, built from two fixed tags
 * plus every TLV found in the bytes after them.
 */
package com.s.ad;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.p.FciIssuerDataSelect;
import com.gardatia.parser.BerTlvParser;
import com.s.dt.TlvParser;

import kotlin.collections.ArraysKt;

public final class TlvDataParser extends BerTlvParser {
   private static int getEndIndex(Tlv tlv) {
      int endIndex;
      // A zero-length tag returns its length, 0, so parsing then starts again from the beginning
      // of rawData.
      if (tlv.getLength() != 0) {
         endIndex = tlv.getLastByteIndex();
      } else {
         endIndex = tlv.getLength();
      }

      return endIndex;
   }

   @Override
   public final Object parse(byte[] rawData) {
      Tlv firstTag = findTlvByTag(TlvParser.INSTANCE.filterByTags(rawData, new String[]{As.you.tag()}), As.you.tag());
      Tlv secondTag = findTlvByTag(TlvParser.INSTANCE.filterByTags(rawData, new String[]{As.W.tag()}), As.W.tag());
      // The remaining data starts after the second tag, or after the first one if the second is empty.
      int endIndex;
      if (secondTag.getLength() == 0) {
         endIndex = getEndIndex(firstTag);
      } else {
         endIndex = getEndIndex(secondTag);
      }

      // For example, with an empty second tag and the first tag's last byte index at 5 in 20
      // bytes, bytes 5 to 19 are parsed. An index beyond rawData.length makes copyOfRange throw.
      return new FciIssuerDataSelect(firstTag, secondTag, TlvParser.INSTANCE.parseTlvs(ArraysKt.copyOfRange(rawData, endIndex, rawData.length)));
   }
}
