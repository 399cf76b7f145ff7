/*
 * A chain step that sets the processing data's secondFlagApplied when the resolved FlagSnapshot
 * has hasSecond and the processing flags are present with hasSecondFlag. It accepts in every case.
 */
package com.s.cq;

import com.gardatia.chain.Chain;
import com.s.ec.SaaSConsumer;
import com.s.ec.TransactionContext;
import com.gardatia.state.FlagSnapshot;
import com.gardatia.state.KernelFlags;

public final class EvenFlagStep implements SaaSConsumer {
  @Override public void handle(Chain chain, Object input) {
    SaaSConsumer.DefaultImpls.handle(this, chain, (TransactionContext) input);
  }

  @Override public void execute(TransactionContext context) {
    FlagSnapshot snapshot = (FlagSnapshot) context.resolved();
    if (snapshot.hasSecond) {
      KernelFlags processing = context.processing().flags();
      if (processing != null && processing.hasSecondFlag) {
        context.processing().secondFlagApplied = true;
      }
    }
    context.accept();
  }
}
