/*
 * Builds a new SignatureAndNoCvmData on each call from the card's QualifierBytes, the terminal
 * transaction qualifiers and the configured terminal capabilities. signatureRequired comes from
 * the primary entry's SEVENTH bit and cdCvmPerformed from its FIFTH bit, while the two fallback
 * flags come from the secondary entry's SECOND and FIRST bits.
 */
package com.s.signaturedata;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.s.dn.ByteInfo;
import com.s.carddata.QualifierBytes;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

public final class SignatureAndNoCvmDataResolver implements Resolver {
    @Override
    public final Object resolve(TransactionContext s) {
        QualifierBytes parser = s.getProcessingData().Stripe();
        TerminalTransactionQualifiers transactionQualifiers = s.getProcessingData().a();
        return new SignatureAndNoCvmData(parser.isSignatureRequired(), transactionQualifiers.isSignatureSupported(), parser.isCvmFallbackToSignatureAllowed(), transactionQualifiers.isConsumerDeviceCvmSupported(), parser.isCvmFallbackToNoCvmAllowed(), s.getConfig().getTerminalConfiguration().getCapabilities().isNoCvmRequired(), parser.primaryAccount.isSet(ByteInfo.Bit.FIFTH));
    }
}
