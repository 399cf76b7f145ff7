/*
 * Checks the card's selected application AID against the supported AID list by comparing bytes. On
 * a match it sets the FIFTH slot of the device flags' gate, and the context is completed either
 * way.
 */
package com.lorlatec.checks2;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.dn.ByteInfo;
import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

import java.util.Arrays;

/**
 * Consumer that checks if the card AID matches any of the supported AIDs.
 * Sets the FIFTH gate flag when a match is found.
 */
@SuppressWarnings("unchecked")
public final class AidMatchCheck implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public void accept(TransactionContext ctx) {
        ProcessingData data = ctx.processingData();
        byte[] cardAid = data.selectedApplication().aid();
        Iterable<byte[]> supportedAids = (Iterable<byte[]>) data.supportedAids();

        byte[] matchedAid = null;
        for (byte[] aid : supportedAids) {
            // Arrays.equals compares contents, so a separate array holding the same bytes still
            // matches. The loop stops at the first hit, so duplicate entries in the list change
            // nothing.
            if (Arrays.equals(aid, cardAid)) {
                matchedAid = aid;
                break;
            }
        }

        boolean hasAid = matchedAid != null;

        if (hasAid) {
            ctx.processingData().deviceFlags().gate.emitValue(ByteInfo.Slot.FIFTH, true);
        }

        Object[] logData = {ctx.processingData().supportedAids().isEmpty(), Boolean.valueOf(cardAid.length != 0), hasAid, ctx.processingData().deviceFlags().currentState()};

        // Completes even without a match, so a missing AID shows only as an unset FIFTH slot and
        // never as a rejection.
        ctx.complete();
    }
}
