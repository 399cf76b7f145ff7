/*
 * Checks the TLV under the As.T tag through TlvCheckStep with no byte validator. On success the
 * context proceeds. On failure the transaction ends with CHECK_FAILED and a prompt to insert,
 * swipe or try another card.
 */
package com.lorlatec.cryptogram;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.lorlatec.steps.OutcomeCodes;
import com.s.ec.TransactionContext;
import com.lorlatec.steps.TransactionEnder;
import com.lorlatec.tlvcheck.TlvCheckStep;
import com.s.emv.TransactionTlvs;

public final class SignedDynamicApplicationDataCheck extends TlvCheckStep<TransactionTlvs> {

    public SignedDynamicApplicationDataCheck() {
        super(null, null, 3);
    }

    @Override
    public final Tlv fetchTlv(TransactionContext<TransactionTlvs> s) {
        // In OdaDecisionStep's chain the context data comes from DataStep, which keeps only
        // allowed tags. As.T is on that list, so dropping it there would leave nothing for this
        // lookup to find.
        return s.getData().getTlv(com.talrolio.mpos.sdk.core.emv.tlv.As.T.tag());
    }

    @Override
    public final void onInvalid(Tlv tlv, TransactionContext<TransactionTlvs> s) {
        Object[] l1 = new Object[1];
        l1[0] = tlv;
        TransactionEnder.DefaultImpls.endTransaction((TransactionEnder) s, OutcomeCodes.CHECK_FAILED,
                UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD, false, 4);

    }

    @Override
    public final void onValid(Tlv tlv, TransactionContext<TransactionTlvs> s) {
        s.proceed();
    }

    @Override
    public final String getName() {
        return "SignedDynamicApplicationDataCheck";
    }

}
