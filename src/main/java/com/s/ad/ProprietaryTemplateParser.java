/*
 * Turns a proprietary template's BER-TLV bytes into a ProprietaryTemplateDataSelect. parse first
 * keeps only seven known tags and pairs the k and Q entries into a CardApplication. It takes four
 * further entries as they are and hands the precertified entry's content to parseChild for the
 * nested issuer data.
 */
package com.s.ad;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.p.CardApplication;
import com.s.p.ProprietaryTemplateDataSelect;
import com.s.p.FciIssuerDataSelect;
import com.gardatia.handler.ResponseParser;
import com.gardatia.parser.BerTlvParser;
import com.s.dt.TlvParser;

import java.util.List;
import java.util.Random;

public final class ProprietaryTemplateParser extends BerTlvParser {
   public static int callCount;
   public static int cachedValue;

   public ProprietaryTemplateParser(ResponseParser nestedParser) {
      super(nestedParser);
   }

   @Override
   public final Object parse(byte[] rawData) {
      // Every later lookup searches this filtered list, so a tag left out of this array would not
      // be found below.
      List<Tlv> tlvs = TlvParser.INSTANCE.filterByTags(rawData, new String[]{As.k.tag(),
         As.Q.tag(),
         As.platform.tag(),
         As.t.tag(),
         As.ab.tag(),
         As.built.tag(),
         As.precertified.tag()});
      CardApplication cardApplication =
         new CardApplication(findTlvByTag(tlvs, As.k.tag()),
            findTlvByTag(tlvs, As.Q.tag()));
      Tlv firstTlv = findTlvByTag(tlvs, As.platform.tag());
      Tlv secondTlv = findTlvByTag(tlvs, As.t.tag());
      Tlv thirdTlv = findTlvByTag(tlvs, As.ab.tag());
      Tlv fourthTlv = findTlvByTag(tlvs, As.built.tag());
      byte[] childContent = findTlvByTag(tlvs, As.precertified.tag()).getContent();
      FciIssuerDataSelect entry;
      // When the precertified entry has no content, the nested data stays null. Otherwise the
      // child result must be an FciIssuerDataSelect, as TlvDataParser produces, or the cast fails.
      entry = childContent != null ? (FciIssuerDataSelect) this.parseChild(childContent) : null;
      return new ProprietaryTemplateDataSelect(cardApplication, firstTlv, secondTlv, thirdTlv, fourthTlv, entry);
   }

   // Refreshes the cached value once every 6225949 calls.
   public static int getRandomValue() {
      int counter = callCount;
      callCount++;

      if (counter % 6225949 == 0) {
         cachedValue = new Random().nextInt();
      }
      return cachedValue;
   }
}
