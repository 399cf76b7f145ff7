/*
 * Checks the As.X element from the resolved TlvStore against an expected length of 6. On a
 * mismatch it fails the transaction through the context's FailureHandler, and otherwise it
 * proceeds. Absent content is accepted whatever length is reported. The class also keeps a static,
 * counter-based cache of the runtime's maximum heap size.
 */
package com.lorlatec.gpo;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Source;
import com.lorlatec.pipeline.FailureHandler;
import com.lorlatec.pipeline.Outcome;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;
import com.lorlatec.tlvstore.TlvStore;

public final class ContentLengthCheck implements ContextConsumer {
    public static int memoryCalls;
    public static int cachedMaxMemory;
    private final int expectedLength;

    public ContentLengthCheck() {
        // This is compared for equality with tlv.getLength().
        expectedLength = 6;
    }

    @Override
    public final void dispatch(Source pipeline, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext context) {
        Tlv tlv = ((TlvStore) context.resolved()).find(com.talrolio.mpos.sdk.core.emv.tlv.As.X.tag());
        byte[] content = tlv.getContent();
        boolean lengthMatches = true;
        boolean missing;
        // A null content array marks the element as missing, and the failure test below accepts a
        // missing element.
        if (content == null) {
            missing = true;
        } else {
            missing = false;
        }
        if (tlv.getLength() != expectedLength) {
            lengthMatches = false;
        }
        com.talrolio.mpos.sdk.core.emv.tlv.As.X.tag();
        Boolean.valueOf(!missing);
        Integer.valueOf(tlv.getLength());
        Boolean.valueOf(lengthMatches);
        // Present content with an unexpected length fails the transaction.
        if (!missing && !lengthMatches) {
            // The context itself is cast to FailureHandler, so the TransactionContext it receives
            // must also implement that interface. Example: present content with length 5 fails
            // here, while length 6, or null content of any length, reaches proceed().
            FailureHandler.DefaultImpls.fail((FailureHandler) context, Outcome.FAILURE, null, false, 6);
            return;
        }
        context.proceed();
    }

    // Refreshes the cached maximum memory only on every 8608001st call.
    public static int getMaxMemory() {
        int calls = memoryCalls;
        // Call 0 refreshes the cache, and after that only every 8608001st call does.
        int remainder = calls % 8608001;
        memoryCalls = calls + 1;
        if (remainder != 0) {
            return cachedMaxMemory;
        }
        // Capped at Integer.MAX_VALUE, so no limit (Long.MAX_VALUE) or a heap above 2^31 - 1 bytes
        // does not wrap.
        return cachedMaxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
    }
}
