package com.s.cq;

import com.gardatia.chain.Chain;
import com.s.ec.SaaSConsumer;
import com.s.ec.TransactionContext;
import com.gardatia.state.FlagSnapshot;

public final class EmptyCheckStep implements SaaSConsumer {
  @Override public void handle(Chain chain, Object input) {
    SaaSConsumer.DefaultImpls.handle(this, chain, (TransactionContext) input);
  }

  @Override public void execute(TransactionContext context) {
    FlagSnapshot snapshot = (FlagSnapshot) context.resolved();
    if (!snapshot.hasFirst && !snapshot.hasSecond && !snapshot.hasThird) {
      context.continueFlow();
    } else {
      context.accept();
    }
  }
}
