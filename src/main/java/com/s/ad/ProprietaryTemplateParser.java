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

/**
 * Builds a ProprietaryTemplateDataSelect from seven tags; the nested child template is parsed only
 * when its content is non-null.
 */
public final class ProprietaryTemplateParser extends BerTlvParser {
   public static int callCount;
   public static int cachedValue;

   public ProprietaryTemplateParser(ResponseParser nestedParser) {
      super(nestedParser);
   }

   @Override
   public final Object parse(byte[] rawData) {
      // All seven tags are filtered in one pass; each findTag below looks them up in that list.
      List<Tlv> tlvs = TlvParser.INSTANCE.filterByTags(rawData, new String[]{As.k.Build(),
         As.Q.Build(),
         As.platform.Build(),
         As.t.Build(),
         As.ab.Build(),
         As.built.Build(),
         As.precertified.Build()});
      CardApplication cardApplication =
         new CardApplication(findTlvByTag(tlvs, As.k.Build()),
            findTlvByTag(tlvs, As.Q.Build()));
      Tlv firstTlv = findTlvByTag(tlvs, As.platform.Build());
      Tlv secondTlv = findTlvByTag(tlvs, As.t.Build());
      Tlv thirdTlv = findTlvByTag(tlvs, As.ab.Build());
      Tlv fourthTlv = findTlvByTag(tlvs, As.built.Build());
      byte[] childContent = findTlvByTag(tlvs, As.precertified.Build()).getContent();
      FciIssuerDataSelect entry;
      // Null child content gives a null entry; otherwise parseNested must return a TemplateEntry
      // or the cast throws.
      entry = childContent != null ? (FciIssuerDataSelect) this.parseChild(childContent) : null;
      return new ProprietaryTemplateDataSelect(cardApplication, firstTlv, secondTlv, thirdTlv, fourthTlv, entry);
   }

   // Refreshes the cached value once every 6225949 calls.
   public static int getRandomValue() {
      int counter = callCount;
      callCount++;

      // The first call (counter 0) always draws; nextInt() may return any int, negatives included.
      if (counter % 6225949 == 0) {
         cachedValue = new Random().nextInt();
      }
      return cachedValue;
   }
}
