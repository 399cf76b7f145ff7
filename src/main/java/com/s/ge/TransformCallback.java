/*
 * Receives the result of a transform request and copies the bytes of the result's data into
 * DefaultTransformer.transform's one-element array. The handlers run during construction, so
 * creating the object does the work. Failure rethrows the request's error as DispatchException.
 * The third handler leaves the caller's empty default in place.
 */
package com.s.ge;

import com.s.ez.SdkHolder;
import com.s.ez.StateDispatcher;
import com.s.exceptions.DispatchException;
import com.s.logging.Logger;
import com.s.protocol.ErrorResult;
import com.s.protocol.Request;
import com.s.protocol.Result;

final class TransformCallback extends StateDispatcher {
   private byte[][] dataHolder;
   private Request request;
   private DefaultTransformer transformer;

   TransformCallback(DefaultTransformer transformer, Result result, Request request, byte[][] dataHolder) {
      // Fields are set before super(), which dispatches on the result.
      this.transformer = transformer;
      this.request = request;
      this.dataHolder = dataHolder;
      super(result);
   }

   @Override
   public final void onFailure() {
      Exception error = ((ErrorResult)this.request.getResult()).error;
      Logger logger = this.transformer.logger;
      throw new DispatchException(error);
   }

   @Override
   public final void onSuccess() {
      Logger logger = this.transformer.logger;
      byte[][] holder = this.dataHolder;
      // The result must be an SdkHolder, and its data's backing array becomes the transformed
      // output.
      byte[] transformed = ((SdkHolder)this.request.getResult()).data.array();
      holder[0] = transformed;
   }

   @Override
   public final void onOther() {
   }
}
