/*
 * A TlvStep that looks up its TLV in the transaction TLV data by the source's tag and maps the two
 * result callbacks to flow control: onValid proceeds the context and onApproved fails it.
 */
package com.lorlatec.tvr;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ec.TransactionContext;
import com.s.emv.TransactionTlvs;
import com.lorlatec.tlvstep.TlvStep;

import kotlin.ranges.IntRange;

/**
 * Validates the TLV that the tag source names against the given range.
 */
public final class TvrFlowValidationTagStep extends TlvStep<TransactionTlvs> {
    private final com.talrolio.mpos.sdk.core.emv.tlv.As tlvSource;
    
    public TvrFlowValidationTagStep(com.talrolio.mpos.sdk.core.emv.tlv.As tlvSource, IntRange keyRange) {
        // The key range goes to TlvStep for the validation; the other two arguments are passed as
        // fixed values.
        super(keyRange, null, 2);
        this.tlvSource = tlvSource;
    }
    
    @Override
    public final void onValid(Tlv tag, TransactionContext<TransactionTlvs> state) {
        state.proceed();
    }
    
    @Override
    public final void onApproved(Tlv tag, TransactionContext<TransactionTlvs> state) {
        state.fail();
    }
    
    @Override
    public final Tlv getTlv(TransactionContext<TransactionTlvs> state) {
        return state.data().findTlv(this.tlvSource.tag());
    }
    
    @Override
    public final String getName() {
        return "TVRFlowValidationTagStep";
    }
}
