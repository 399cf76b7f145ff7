package com.lorlatec.purchase;

import com.sdk.chain.Source;
import com.lorlatec.device.DeviceFlags;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

/**
 * Consumer that determines the device flag for standard purchase transactions.
 * For contactless, checks for chip and magstripe flags.
 * For contact, checks for contactless and signature flags.
 * The flag is set only when neither of the checked flags is present.
 */
@SuppressWarnings("unchecked")
public final class OfflineFlagCheck implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public void accept(TransactionContext ctx) {
        CardState cardState = (CardState) ctx.result();
        DeviceFlags flags = ctx.processingData().deviceFlags();

        boolean offlineFlag = cardState.contactless
                ? (!cardState.usageControl.chipEnabled ? !cardState.usageControl.magstripe : false)
                : (!cardState.usageControl.contactless ? !cardState.usageControl.signature : false);

        flags.setFifthSet(offlineFlag);
    }
}
