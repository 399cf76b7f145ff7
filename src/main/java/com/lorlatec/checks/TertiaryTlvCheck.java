/*
 * Gates the pipeline on the tertiary TLV of the resolved SelectionResult: the step calls skip when
 * the TLV has no content and proceed otherwise.
 */
package com.lorlatec.checks;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Source;
import com.lorlatec.selection.SelectionResult;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

public final class TertiaryTlvCheck implements ContextConsumer {
    @Override
    public final void dispatch(Source pipeline, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext context) {
        // resolved() must yield a SelectionResult, or this cast throws ClassCastException.
        Tlv tertiaryTlv = ((SelectionResult) context.resolved()).tertiaryTlv;
        // A null tertiary TLV and a TLV with null content both skip; only present content
        // proceeds.
        if ((tertiaryTlv != null ? tertiaryTlv.getContent() : null) == null) {
            context.skip();
            return;
        }
        context.proceed();
    }
}
