/*
 * A chain step that calls finish on the context when the resolved OptionalFeatureData reports none
 * of data storage, extended logging or tearing recovery as supported. If at least one of the three
 * is supported, it accepts.
 */
package com.s.cq;

import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;
import com.galvevik.optionalfeature.OptionalFeatureData;

public final class EmptyCheckStep implements ContextConsumer {
  @Override public void dispatch(Source chain, Object input) {
    ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) input);
  }

  @Override public void accept(TransactionContext context) {
    OptionalFeatureData snapshot = (OptionalFeatureData) context.resolved();
    if (!snapshot.dataStorageSupported && !snapshot.extendedLoggingSupported && !snapshot.tearingRecoverySupported) {
      context.finish();
    } else {
      context.accept();
    }
  }
}
