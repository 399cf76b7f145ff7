/*
 * Receives the result of a check request and writes the element's enabled flag into
 * DefaultCryptoOperations.check's one-element boolean array. The handlers run during construction,
 * so creating the object is enough. Failure rethrows the request's error as DispatchException. The
 * third handler leaves the caller's default of true in place.
 */
package com.s.ge;

import com.s.ez.StateDispatcher;
import com.s.dispatch.ValueResult;
import com.s.exceptions.DispatchException;
import com.s.logging.Logger;
import com.s.protocol.ErrorResult;
import com.s.protocol.Request;
import com.s.protocol.Result;
import com.gardatia.tags.BooleanBaseCommand;

final class EnabledCallback extends StateDispatcher {
   private boolean[] dataHolder;
   private Request request;
   private DefaultCryptoOperations operations;

   EnabledCallback(DefaultCryptoOperations operations, Result result, Request request, boolean[] dataHolder) {
      // Fields are set before super(), which dispatches on the result.
      this.operations = operations;
      this.request = request;
      this.dataHolder = dataHolder;
      super(result);
   }

   @Override
   public final void onFailure() {
      Exception error = ((ErrorResult)this.request.getResult()).error;
      Logger logger = this.operations.logger;
      throw new DispatchException(error);
   }

   @Override
   public final void onSuccess() {
      boolean[] holder = this.dataHolder;
      // The result's element must be a BooleanBaseCommand; its isEnabled() value becomes check's
      // answer.
      holder[0] = ((BooleanBaseCommand)((ValueResult)this.request.getResult()).element).isEnabled();
      Logger logger = this.operations.logger;
      boolean enabled = this.dataHolder[0];
   }

   @Override
   public final void onOther() {
   }
}
