package com.lorlatec.purchase;

import com.lorlatec.chain.Chain;
import com.lorlatec.device.DeviceFlags;
import com.lorlatec.flow.ContextConsumer;
import com.s.ec.TransactionContext;

/**
 * Consumer that determines the device flag for purchase with cashback transactions.
 * Checks either the fallback flag or terminal flag based on contactless support.
 */
@SuppressWarnings("unchecked")
public final class ContactlessFlagCheck implements ContextConsumer {
    @Override
    public final void execute(Chain chain, Object context) {
        ContextConsumer.DefaultImpls.execute(this, chain, (TransactionContext) context);
    }

    @Override
    public void consume(TransactionContext ctx) {
        CardState cardState = (CardState) ctx.result();
        DeviceFlags flags = ctx.processingData().deviceFlags();

        Object[] contactlessData = {cardState.contactless};

        boolean contactlessFlag = cardState.contactless ? cardState.billing.fallback : cardState.billing.terminalFlag;

        Object[] logData = {!contactlessFlag};

        flags.setFlag(!contactlessFlag);
    }
}
