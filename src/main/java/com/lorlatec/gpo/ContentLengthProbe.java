/*
 * Looks up the As.am element in the resolved TlvStore and works out whether its content is present
 * and whether its length equals 29. It then proceeds in every case.
 */
package com.lorlatec.gpo;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;
import com.lorlatec.tlvstore.TlvStore;

public final class ContentLengthProbe implements ContextConsumer {
    private final int expectedLength;

    public ContentLengthProbe() {
        expectedLength = 29;
    }

    @Override
    public final void dispatch(Source pipeline, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext context) {
        Tlv tlv = ((TlvStore) context.resolved()).find(com.talrolio.mpos.sdk.core.emv.tlv.As.am.tag());
        boolean missing = tlv.getContent() == null;
        boolean lengthMatches = tlv.getLength() == expectedLength;
        com.talrolio.mpos.sdk.core.emv.tlv.As.am.tag();
        Boolean.valueOf(!missing);
        Integer.valueOf(tlv.getLength());
        Boolean.valueOf(lengthMatches);
        // Unlike ContentLengthCheck, a length mismatch here never stops the chain.
        context.proceed();
    }
}
