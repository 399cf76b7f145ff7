/*
 * Receiver of transaction contexts; Dispatcher2.dispatch hands the context to the consumer's
 * accept and ignores the destination source argument, so nothing is forwarded.
 */
package com.s.ec;

import com.sdk.chain.Receiver;
import com.sdk.chain.Source;

public interface ContextConsumer<Data> extends Receiver<TransactionContext<Data>> {
    void accept(final TransactionContext<Data> context);

    final class Dispatcher2 {
        public static <Data> void dispatch(
                final ContextConsumer<Data> what, final Source<? super TransactionContext<Data>> destination, final TransactionContext<Data> data) {

            what.accept(data);
        }
    }
}
