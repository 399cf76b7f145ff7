/*
 * Lets the chain go on only when the processing data holds both an ETHERNET and a UDID TLV with
 * non-null content, and rejects otherwise.
 */
package com.lorlatec.checks2;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.core.emv.tlv.TlvTag;
import com.sdk.chain.Source;
import com.lorlatec.config.ReaderConfig;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

/**
 * Consumer that completes only when both the ETHERNET and UDID tags carry content;
 * otherwise it rejects.
 */
@SuppressWarnings("unchecked")
public final class ApprovalCheck implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public void accept(TransactionContext ctx) {
        boolean hasEthernet = hasTag(TlvTag.ETHERNET, ctx);
        boolean hasUdid = hasTag(TlvTag.UDID, ctx);

        Object[] result = {hasEthernet, hasUdid};

        if (hasEthernet && hasUdid) {
            ctx.complete();
        } else {
            ctx.reject();
        }
    }

    private static boolean hasTag(TlvTag tag, TransactionContext<ReaderConfig> ctx) {
        // A tag counts as present when findTlv returns a TLV whose content is non-null. An empty
        // content array still counts, because its length is never checked.
        Tlv tlvTag = ctx.processingData().findTlv(tag.id());
        return tlvTag != null && tlvTag.getContent() != null;
    }
}
