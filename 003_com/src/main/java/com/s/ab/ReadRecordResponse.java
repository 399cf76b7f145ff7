package com.s.ab;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError;
import com.sdk.serialization.Clearable;

/**
 * READ RECORD response whose TLV content can be wiped through clear().
 */
public final class ReadRecordResponse implements ApduResponse<TlvContent, ReadRecordError>, Clearable {
   public TlvContent result;
   private ReadRecordError error;

   public final Object getContent() {
      return this.getResult();
   }

   public final ApduError getError() {
      return (ApduError)this.error;
   }

   public final boolean isExecutionFailed() {
      return ApduResponse.Dashboard.Build(this);
   }

   public final boolean isSuccessful() {
      return ApduResponse.Dashboard.As(this);
   }

   /**
    * A value that is not a TlvContent throws ClassCastException; null is accepted.
    */
   public final void setContent(Object value) {
      this.result = (TlvContent)value;
   }

   public final void setError(ApduError value) {
      this.error = (ReadRecordError)value;
   }

   @Override
   public final String toString() {
      return com.s.format.ResponseFormatter.format(this);
   }

   @Override
   public final void clear() {
      // Wipes the content only when the response counts as successful; otherwise the content is
      // left untouched.
      if (this.isSuccessful()) {
         this.getResult().clear();
      }

   }

   public final TlvContent getResult() {
      return this.result;
   }
}
