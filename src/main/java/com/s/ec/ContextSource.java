/*
 * Source of transaction contexts whose raw addReceiver routes through attach, which registers the
 * receiver with the base source and returns this source so calls can be chained.
 */
package com.s.ec;

import com.sdk.chain.AbstractSource;
import com.sdk.chain.Chain;
import com.sdk.chain.Receiver;
import com.sdk.chain.Source;

public final class ContextSource<Data> extends AbstractSource<TransactionContext<Data>> {
    @Override
    public final Source asSource() {
        return this;
    }

    @Override
    public final Chain addReceiver(final Receiver receiver) {
        return attach(receiver);
    }

    public final ContextSource<Data> attach(final Receiver<TransactionContext<Data>> destination) {
        super.addReceiver(destination);
        return this;
    }
}
