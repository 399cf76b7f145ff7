/*
 * Adapts select-command replies. parse pulls the value of tag As.w out of the raw response, hands
 * it to the injected template parser and wraps the result in a SelectResult. createError turns an
 * error reply's raw bytes into a SelectApduError.
 */
package com.s.ad;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.s.p.ProprietaryTemplateDataSelect;
import com.gardatia.handler.ApduHandler;
import com.gardatia.handler.ResponseParser;
import com.s.select.SelectResult;
import com.s.dt.TlvParser;

public final class SelectResponseParser implements ApduHandler {
   private final ResponseParser<ProprietaryTemplateDataSelect> source;

   public SelectResponseParser(ResponseParser<ProprietaryTemplateDataSelect> source) {
      this.source = source;
   }

   @Override
   public final ApduError createError(byte[] rawResponse) {
      return new SelectApduError(rawResponse);
   }

   @Override
   public final Object parse(byte[] rawResponse) {
      return this.parseResponse(rawResponse);
   }

   public final SelectResult parseResponse(byte[] rawResponse) {
      byte[] tagValue = TlvParser.INSTANCE.getTagValue(rawResponse, As.w.tag());
      ProprietaryTemplateDataSelect template;
      // A reply without that tag still yields a SelectResult, only with a null template.
      template = tagValue != null ? this.source.parse(tagValue) : null;

      return new SelectResult(template);
   }
}
