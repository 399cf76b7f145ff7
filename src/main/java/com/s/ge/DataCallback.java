/*
 * Receives the result of an encrypt request and copies the bytes of the result's data into
 * DefaultCryptoOperations.encrypt's one-element array. The handlers run during construction.
 * Failure rethrows the request's error as DispatchException. The third handler keeps the caller's
 * empty default.
 */
package com.s.ge;

import com.s.ez.SdkHolder;
import com.s.ez.StateDispatcher;
import com.s.exceptions.DispatchException;
import com.s.logging.Logger;
import com.s.protocol.ErrorResult;
import com.s.protocol.Request;
import com.s.protocol.Result;

final class DataCallback extends StateDispatcher {
   private byte[][] dataHolder;
   private Request request;
   private DefaultCryptoOperations operations;

   DataCallback(DefaultCryptoOperations operations, Result result, Request request, byte[][] dataHolder) {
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
      byte[][] holder = this.dataHolder;
      // The result must be an SdkHolder; its data's backing array is what encrypt returns.
      holder[0] = ((SdkHolder)this.request.getResult()).data.array();
      Logger logger = this.operations.logger;
      byte[] output = this.dataHolder[0];
   }

   @Override
   public final void onOther() {
   }
}
