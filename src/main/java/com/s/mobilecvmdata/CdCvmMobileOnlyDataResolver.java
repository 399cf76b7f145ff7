/*
 * Gathers the seven mobile-only CVM flags on each call from three sources. They come from a
 * CcvResultBytes obtained through the processing data's burden with ProcessingData.Billing[8],
 * from the card's QualifierBytes and terminal transaction qualifiers, and from the configured
 * terminal capabilities. It then packs them into a new CdCvmMobileOnlyData.
 */
package com.s.mobilecvmdata;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.carddata.CcvResultBytes;
import com.s.carddata.QualifierBytes;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

public final class CdCvmMobileOnlyDataResolver implements Resolver {
    @Override
    public final Object resolve(TransactionContext s) {
        ProcessingData processingData = s.getProcessingData();
        // The returned object must be a CcvResultBytes, or this cast throws ClassCastException.
        CcvResultBytes parser = (CcvResultBytes) processingData.burden.Connect(processingData, ProcessingData.Billing[8]);
        QualifierBytes qualifierBytes = s.getProcessingData().Stripe();
        TerminalTransactionQualifiers qualifiers = s.getProcessingData().a();
        // secondSet and first are the SECOND and FIRST bits of that object's entry at index 1.
        boolean ccvPerformed = parser.secondSet;
        boolean ccvPerformedAndFailed = parser.first;
        boolean cvmFallbackToSignatureAllowed = qualifierBytes.isCvmFallbackToSignatureAllowed();
        boolean signatureSupported = qualifiers.isSignatureSupported();
        boolean cvmFallbackToNoCvmAllowed = qualifierBytes.isCvmFallbackToNoCvmAllowed();
        boolean noCvmRequired = s.getConfig().getTerminalConfiguration().getCapabilities().isNoCvmRequired();
        boolean cvmRequired = qualifiers.isCvmRequired();
        return new CdCvmMobileOnlyData(ccvPerformedAndFailed, ccvPerformed, cvmFallbackToSignatureAllowed, signatureSupported, cvmFallbackToNoCvmAllowed, noCvmRequired, cvmRequired);
    }
}
