/*
 * Carries a select reply as a SelectResult or a SelectApduError behind the raw ApduResponse
 * interface. Because of that, the setters cast their arguments, and a value of the wrong type
 * throws ClassCastException.
 */
package com.s.select;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;

public final class SelectResponse implements ApduResponse {
   private SelectApduError error;
   public SelectResult content;

   public final Object getContent() {
      return this.getResult();
   }

   public final ApduError getError() {
      return (ApduError)this.error;
   }

   public final boolean isExecutionFailed() {
      return !ApduResponse.DefaultImpls.hasNoError(this);
   }

   public final void setContent(Object value) {
      this.content = (SelectResult)value;
   }

   public final void setError(ApduError value) {
      this.error = (SelectApduError)value;
   }

   public final boolean isSuccessful() {
      // This check requires content as well as no error, whereas isExecutionFailed depends only on
      // hasNoError, so the two need not be opposites.
      return this.error == null && this.content != null;
   }

   @Override
   public final String toString() {
      return com.shared.util.ObjectFormatter.format(this);
   }

   public final SelectResult getResult() {
      return this.content;
   }
}
