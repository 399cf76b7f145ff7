/*
 * Asks the tag for a nonce as a synchronous request. The terminal's configured identifier picks a
 * CryptoRequestFactory from the Builders registry, and the request is built for the stored tag
 * with the argument 4. The request is executed through the action context and read back through
 * NonceCallback into a one-element array. Any exception reaches the caller as SessionException.
 */
package com.s.ge;

import com.s.action.ActionContext;
import com.s.builders.Builders;
import com.s.errors.SessionException;
import com.s.identity.Identifier;
import com.s.logging.Logger;
import com.s.protocol.Request;
import com.s.requests.CryptoRequestFactory;
import com.zalratec.base.BaseTerminal;

public final class NonceGenerator implements NonceProvider {
   private BaseTerminal terminal;
   private Identifier tag;
   private ActionContext actionContext;
   Logger logger = Logger.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.4");

   public NonceGenerator(BaseTerminal terminal, Identifier tag, ActionContext actionContext) {
      this.terminal = terminal;
      this.tag = tag;
      this.actionContext = actionContext;
   }

   @Override
   public final byte[] generateNonce() throws SessionException {
      // Seeded with an empty array, so zero bytes are returned if no success handler stores a
      // value.
      byte[][] output = new byte[][]{new byte[0]};

      try {
         Identifier builderType = this.terminal.sdkConfig.identifier();
         Request request;
         if (Builders.registry.containsKey(builderType)) {
            request = ((CryptoRequestFactory)Builders.registry.get(builderType)).createNonceRequest(this.tag, 4);
            request = this.actionContext.execute(request);
            new NonceCallback(this, request.getResult(), request, output);
            return output[0];
         } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
         }
      } catch (Exception e) {
         throw new SessionException(e);
      }
   }
}
