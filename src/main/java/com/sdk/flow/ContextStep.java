package com.sdk.flow;

import com.s.ec.TransactionContext;
import com.sdk.chain.Chain;
import com.sdk.chain.Handler;
import com.sdk.chain.Receiver;
import com.sdk.chain.Source;

/** A step of a context chain: it runs on the transaction context that travels along the chain. */
public interface ContextStep extends Handler<Chain, Object>, Receiver<Object> {
    void run(TransactionContext data);

    @Override
    default void dispatch(final Source<? super Object> source, final Object data) {
        handle((Chain) source, data);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void handle(final ContextStep step, final Chain chain, final TransactionContext data) {
            step.run(data);
        }
    }
}
