/*
 * Holds the outcome of a read-record APDU, which is either TLV content or a ReadRecordError.
 * Success is decided by ApduResponse.DefaultImpls.hasNoError. getContent and getResult read the
 * same result field, and clear wipes that content only when the response counts as successful.
 */
package com.s.ab;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError;
import com.sdk.serialization.Clearable;

public final class ReadRecordResponse implements ApduResponse<TlvContent, ReadRecordError>, Clearable {
   public TlvContent result;
   private ReadRecordError error;

   public final TlvContent getContent() {
      return this.getResult();
   }

   public final ReadRecordError getError() {
      return this.error;
   }

   public final boolean isExecutionFailed() {
      // This is the exact negation of isSuccessful, because both call hasNoError on this instance.
      return !ApduResponse.DefaultImpls.hasNoError(this);
   }

   public final boolean isSuccessful() {
      return ApduResponse.DefaultImpls.hasNoError(this);
   }

   public final void setContent(TlvContent value) {
      this.result = value;
   }

   public final void setError(ReadRecordError value) {
      this.error = value;
   }

   @Override
   public final String toString() {
      return com.shared.util.ObjectFormatter.format(this);
   }

   @Override
   public final void clear() {
      // A response that is not successful skips clearing, so its result is left as it was.
      if (this.isSuccessful()) {
         this.getResult().clear();
      }

   }

   public final TlvContent getResult() {
      return this.result;
   }
}
