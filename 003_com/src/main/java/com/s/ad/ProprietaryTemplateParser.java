package com.s.ad;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.p.CardApplication;
import com.s.p.ProprietaryTemplateDataSelect;
import com.s.model.TemplateEntry;
import com.s.parser.NestedParser;
import com.s.parser.TemplateParser;
import com.s.util.TlvUtils;

import java.util.List;
import java.util.Random;

/**
 * Builds a ProprietaryTemplateDataSelect from seven tags; the nested child template is parsed only
 * when its content is non-null.
 */
public final class ProprietaryTemplateParser extends TemplateParser {
   public static int callCount;
   public static int cachedValue;

   public ProprietaryTemplateParser(NestedParser nestedParser) {
      super(nestedParser);
   }

   @Override
   public final Object parse(byte[] rawData) {
      // All seven tags are filtered in one pass; each findTag below looks them up in that list.
      List<Tlv> tlvs = TlvUtils.filterByTags(rawData, new String[]{As.k.Build(),
         As.Q.Build(),
         As.platform.Build(),
         As.t.Build(),
         As.ab.Build(),
         As.built.Build(),
         As.precertified.Build()});
      CardApplication cardApplication =
         new CardApplication(findTag(tlvs, As.k.Build()),
            findTag(tlvs, As.Q.Build()));
      Tlv firstTlv = findTag(tlvs, As.platform.Build());
      Tlv secondTlv = findTag(tlvs, As.t.Build());
      Tlv thirdTlv = findTag(tlvs, As.ab.Build());
      Tlv fourthTlv = findTag(tlvs, As.built.Build());
      byte[] childContent = findTag(tlvs, As.precertified.Build()).getContent();
      TemplateEntry entry;
      // Null child content gives a null entry; otherwise parseNested must return a TemplateEntry
      // or the cast throws.
      entry = childContent != null ? (TemplateEntry) this.parseNested(childContent) : null;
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
