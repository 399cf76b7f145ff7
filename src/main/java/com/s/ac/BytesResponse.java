/*
 * Wraps a raw APDU reply as SecureBytes plus an optional ApduError, and reports success through
 * ApduResponse.DefaultImpls.hasNoError. clear wipes the held bytes whenever any are present,
 * whatever the error state.
 */
package com.s.ac;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.sdk.serialization.Clearable;

import java.util.Random;

public final class BytesResponse implements ApduResponse<SecureBytes, ApduError>, Clearable {
   public static int callCount;
   public static int cachedRandom;
   public SecureBytes secureBytes;
   private ApduError error;

   public final SecureBytes getContent() {
      return this.getSecureBytes();
   }

   public final boolean isExecutionFailed() {
      return !ApduResponse.DefaultImpls.hasNoError(this);
   }

   public final boolean isSuccessful() {
      return ApduResponse.DefaultImpls.hasNoError(this);
   }

   public final void setContent(SecureBytes value) {
      this.secureBytes = value;
   }

   @Override
   public final String toString() {
      return com.shared.util.ObjectFormatter.format(this);
   }

   @Override
   public final void clear() {
      // Unlike the success check, this guard looks only at the field, so bytes that were set
      // alongside an error are still wiped.
      if (this.secureBytes != null) {
         this.getSecureBytes().clear();
      }

   }

   // Refreshes the cached value once every 9248907 calls.
   public static int getRandomValue() {
      // callCount starts at 0, so the first call draws a fresh value. Counters 1 to 9248906 return
      // that value, and counter 9248907 draws again, each draw lying in 0 to 748351152.
      int counter = callCount;
      callCount++;

      if (counter % 9248907 == 0) {
         cachedRandom = new Random().nextInt(748351153);
      }
      return cachedRandom;
   }

   private SecureBytes getSecureBytes() {
      return this.secureBytes;
   }

   public final ApduError getError() {
      return this.error;
   }

   public final void setError(ApduError value) {
      this.error = value;
   }
}
