package com.gardatia.kernel;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;
import com.sdk.chain.Source;
import com.sdk.flow.FinishReason;
import com.sdk.flow.Finishable;
import com.sdk.serialization.Validator;

/**
 * Reads a TLV and checks it against a validator.
 *
 * @param <InputData> the type parameter
 */
public abstract class TlvStep<InputData> implements ContextConsumer {
    @Override
    public final void dispatch(Source source, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, source, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        // Each run reads one TLV and passes it to exactly one of onApproved or onDeclined.
        Tlv tlv = readTlv(context);
        // createSource is called on every run rather than once, so subclasses can return a new
        // validator each time.
        if (createSource().validate(tlv)) {
            onApproved(tlv, context);
        } else {
            onDeclined(tlv, context);
        }
    }

    /**
     * On declined.
     *
     * @param tlv     the tlv
     * @param context the context
     */
    public void onDeclined(Tlv tlv, TransactionContext<InputData> context) {
        // By default a declined TLV ends the transaction with INVALID_DATA. Subclasses can
        // override this.
        Finishable.DefaultImpls.finish(context, FinishReason.INVALID_DATA, null, false, 6);
    }

    /**
     * On approved.
     *
     * @param tlv     the tlv
     * @param context the context
     */
    public void onApproved(Tlv tlv, TransactionContext<InputData> context) {
        // By default an accepted TLV proceeds without the TLV being used.
        context.proceed();
    }

    /**
     * Create source validator.
     *
     * @return the validator
     */
    protected abstract Validator<Tlv> createSource();

    /**
     * Read tlv tlv.
     *
     * @param context the context
     * @return the tlv
     */
    protected abstract Tlv readTlv(TransactionContext<InputData> context);

    /**
     * Gets name.
     *
     * @return the name
     */
    protected abstract String getName();
}
