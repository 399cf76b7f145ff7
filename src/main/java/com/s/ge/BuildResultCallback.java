/*
 * Receives the result of a prepare request and hands its outcome back to
 * DefaultCryptoOperations.prepare through a one-element array. The handlers run during
 * construction, so creating the object does all the work. On success the BuildResult's source is
 * stored in the array. On failure the request's error is rethrown as DispatchException. The third
 * handler leaves the array untouched, so prepare returns null in that case.
 */
package com.s.ge;

import com.s.dispatch.BuildResult;
import com.s.ez.StateDispatcher;
import com.s.exceptions.DispatchException;
import com.s.logging.Logger;
import com.s.model.PreparedData;
import com.s.protocol.ErrorResult;
import com.s.protocol.Request;
import com.s.protocol.Result;

final class BuildResultCallback extends StateDispatcher {
   private PreparedData[] dataHolder;
   private Request request;
   private DefaultCryptoOperations operations;

   BuildResultCallback(DefaultCryptoOperations operations, Result result, Request request, PreparedData[] dataHolder) {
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
      PreparedData[] holder = this.dataHolder;
      // The request's result is cast to BuildResult, and any exception here reaches prepare's
      // caller as SessionException.
      holder[0] = ((BuildResult)this.request.getResult()).source;
      Logger logger = this.operations.logger;
      PreparedData prepared = this.dataHolder[0];
   }

   @Override
   public final void onOther() {
   }
}
