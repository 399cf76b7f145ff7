package com.lorlatec.purchase;

import com.sdk.chain.Source;
import com.lorlatec.device.DeviceFlags;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

/**
 * Consumer that determines the device flag for purchase with cashback transactions.
 * Checks either the fallback flag or terminal flag based on contactless support.
 */
@SuppressWarnings("unchecked")
public final class ContactlessFlagCheck implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public void accept(TransactionContext ctx) {
        CardState cardState = (CardState) ctx.result();
        DeviceFlags flags = ctx.processingData().deviceFlags();

        boolean contactlessFlag = cardState.contactless ? cardState.usageControl.fallback : cardState.usageControl.terminalFlag;

        flags.setFifthSet(!contactlessFlag);
    }
}
