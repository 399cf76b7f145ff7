/*
 * Keeps the caller's byte array by reference and clears it through TlvParser.INSTANCE, so clearing
 * acts on the very array the caller passed in.
 */
package com.s.ac;

import com.sdk.serialization.Clearable;
import com.s.dt.TlvParser;

public final class SecureBytes implements Clearable {
   private final byte[] bytes;

   public SecureBytes(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final void clear() {
      TlvParser.INSTANCE.clear(this.bytes);
   }
}
