/*
 * Sets the FOURTH slot of the terminal state gate, then reads the ReaderConfig held as the context
 * result. When a tag list and AID are present and the PIN bit is set, it delegates to the handler
 * mapped to the transaction type, with a ResultFactory as resolver. With the PIN bit clear it sets
 * the device flags' fifth flag, and with the tag list or AID missing it records configMissing.
 * Every path except the delegated run completes the context.
 */
package com.lorlatec.checks2;

import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.s.dn.ByteInfo;
import com.lorlatec.config.ReaderConfig;
import com.s.ec.ContextSource;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.lorlatec.purchase.ContactlessFlagCheck;
import com.lorlatec.purchase.OfflineFlagCheck;
import com.lorlatec.purchase.ResultFactory;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Consumer that routes transaction to appropriate handler based on transaction type.
 * Validates configuration before routing.
 */
@SuppressWarnings("unchecked")
public final class TypeRouter implements ContextConsumer {

    /**
     * Only PURCHASE and PURCHASE_WITH_CASHBACK have handlers, so any other type gets null from get
     * and is completed directly.
     */
    private final Map<TransactionType, ContextConsumer> routes = MapsKt.mapOf(
            TuplesKt.to(TransactionType.PURCHASE, new OfflineFlagCheck()),
            TuplesKt.to(TransactionType.PURCHASE_WITH_CASHBACK, new ContactlessFlagCheck())
    );

    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public void accept(TransactionContext ctx) {
        ctx.processingData().terminalState().gate.set(ByteInfo.Slot.FOURTH, true);

        ReaderConfig config = (ReaderConfig) ctx.result();
        boolean hasTags = !config.tagList.isEmpty();
        boolean hasAid = config.aid != null;

        if (hasTags && hasAid) {
            ContextConsumer handler = routes.get(((ReaderConfig) ctx.result()).type);

            if (((ReaderConfig) ctx.result()).tagList.pin) {
                if (handler == null) {
                    ctx.complete();
                } else {
                    Resolver resolver = new ResultFactory((ReaderConfig) ctx.result());
                    ctx.run(resolver, new ContextSource<>().attach(handler));
                }
                // Returning here stops the complete call at the end from running a second time
                // after the handler run or the completion just above.
                return;
            } else {
                ctx.processingData().deviceFlags().setFifthSet(true);
            }
        } else {
            ctx.processingData().configMissing = true;
        }
        ctx.complete();
    }
}
