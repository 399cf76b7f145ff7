/*
 * Checks the TLV under the As.ideal tag through TlvCheckStep with no byte validator. A valid
 * result lets the context proceed to the next attached step. An invalid one ends the transaction
 * with CHECK_FAILED.
 */
package com.lorlatec.cryptogram;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.steps.OutcomeCodes;
import com.s.ec.TransactionContext;
import com.lorlatec.steps.TransactionEnder;
import com.lorlatec.tlvcheck.TlvCheckStep;
import com.s.emv.TransactionTlvs;

public final class IsApplicationCryptogramPresentStep extends TlvCheckStep<TransactionTlvs> {

    public IsApplicationCryptogramPresentStep() {
        super(null, null, 3);
    }

    @Override
    public final Tlv fetchTlv(TransactionContext<TransactionTlvs> s) {
        return s.getData().getTlv(com.talrolio.mpos.sdk.core.emv.tlv.As.ideal.tag());
    }

    @Override
    public final void onValid(Tlv tlv, TransactionContext<TransactionTlvs> s) {
        s.proceed();
    }

    @Override
    public final void onInvalid(Tlv tlv, TransactionContext<TransactionTlvs> s) {
        // Unlike SignedDynamicApplicationDataCheck, this failure ends the transaction without
        // asking the cardholder to insert, swipe or try another card.
        TransactionEnder.DefaultImpls.endTransaction((TransactionEnder) s, OutcomeCodes.CHECK_FAILED, null, false, 6);
    }

    @Override
    public final String getName() {
        return "IsApplicationCryptogramPresentStep";
    }

}
