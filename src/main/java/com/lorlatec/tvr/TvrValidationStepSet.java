/*
 * Runs a two-step sub-flow over the current context's data: the TVR flow validation tag step and
 * then the finish step, in attach order.
 */
package com.lorlatec.tvr;

import com.lorlatec.process.DataResolver;
import com.s.ec.Resolver;
import com.s.ec.ContextSource;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;

import kotlin.ranges.IntRange;

/**
 * Runs the TVR flow validation tag step followed by the TVR finish step.
 */
public final class TvrValidationStepSet implements ContextConsumer {
    private final com.talrolio.mpos.sdk.core.emv.tlv.As tlvSource;
    private final IntRange range;
    
    public TvrValidationStepSet(com.talrolio.mpos.sdk.core.emv.tlv.As tlvSource, IntRange range) {
        this.tlvSource = tlvSource;
        this.range = range;
    }
    
    @Override
    public final void dispatch(Source emitter, Object obj) {
        ContextConsumer.Dispatcher2.dispatch(this, emitter, (TransactionContext) obj);
    }
    
    @Override
    public final void accept(TransactionContext context) {
        // A new resolver and a new chain are built on every accept call, so no step state carries
        // over between calls; the tag source and range are the only state kept.
        Resolver factory = new DataResolver(context.data());
        ContextSource chain = new ContextSource<>().attach(
                new TvrFlowValidationTagStep(tlvSource, range))
                .attach(new TvrFinishStep());
        context.run(factory, chain);
    }
}
