package com.lorlatec.checks;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.k.Pipeline;
import com.lorlatec.decision.DecisionData;
import com.s.ec.SaaSConsumer;
import com.s.ec.TransactionContext;

public final class TertiaryTlvCheck implements SaaSConsumer {
    @Override
    public final void handle(Pipeline pipeline, Object o) {
        SaaSConsumer.DefaultImpls.handle(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void execute(TransactionContext context) {
        Tlv tertiaryTlv = ((DecisionData) context.resolved()).tertiaryTlv;
        // A null tertiary TLV and a TLV with null content both skip; only present content
        // proceeds.
        if ((tertiaryTlv != null ? tertiaryTlv.getContent() : null) == null) {
            context.skip();
            return;
        }
        context.proceed();
    }
}
