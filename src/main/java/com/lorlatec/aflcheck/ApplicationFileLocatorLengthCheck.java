/*
 * Validates the TLV found under the As.enable tag through TlvCheckStep using an
 * AflLengthValidator, and on a valid value calls Connect on the transaction's processing data
 * before handing control to the base class's valid handling.
 */
package com.lorlatec.aflcheck;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.bytes.ByteValidator;
import com.s.ec.TransactionContext;
import com.lorlatec.tlvcheck.TlvCheckStep;
import com.s.emv.TransactionTlvs;
import com.lorlatec.validation.AflLengthValidator;

public final class ApplicationFileLocatorLengthCheck extends TlvCheckStep<TransactionTlvs> {

    public ApplicationFileLocatorLengthCheck(){
        super(null, (ByteValidator) new AflLengthValidator(), 1);
    }

    @Override
    public final Tlv fetchTlv(TransactionContext<TransactionTlvs> s){
        return s.getData().getTlv(com.talrolio.mpos.sdk.core.emv.tlv.As.enable.tag());
    }

    @Override
    public final void onValid(Tlv tlv, TransactionContext<TransactionTlvs> s){
        Object[] l1 = new Object[1];
        TransactionTlvs tlvs = s.getData();
        // Connect runs before super.onValid, so whatever the base does after a valid check already
        // sees the connected processing data.
        tlvs.processingData.Connect();
        l1[0] = tlvs.processingData;
        super.onValid(tlv, s);

    }

    @Override
    public final String getName(){
        return "ApplicationFileLocatorLengthCheck";
    }

}
