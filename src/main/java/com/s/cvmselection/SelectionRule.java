/*
 * Picks the next CVM path from the context's SignatureAndNoCvmData. When the consumer device CVM
 * is both supported and performed, it proceeds with a TransactionStateResolver into CdCvmStep.
 * Otherwise it hands the same data on unchanged through a FixedResolver into
 * SignatureAndNoCvmStep.
 */
package com.s.cvmselection;

import com.s.carddata.TransactionStateResolver;
import com.s.cdcvm.CdCvmStep;
import com.s.chain.Chain;
import com.s.chain.Handler;
import com.s.flow.FixedResolver;
import com.s.ec.Resolver;
import com.s.flow.StepChain;
import com.s.ec.TransactionContext;
import com.s.flow.TransactionStep;
import com.s.signaturecvm.SignatureAndNoCvmStep;
import com.s.signaturedata.SignatureAndNoCvmData;

public final class SelectionRule implements TransactionStep {
    @Override
    public final void execute(TransactionContext s) {
        // The argument array is filled but never read
        Object[] args = new Object[2];
        // The context data must be a SignatureAndNoCvmData, or this cast throws
        // ClassCastException.
        SignatureAndNoCvmData data = (SignatureAndNoCvmData) s.getData();
        boolean cdCvmSupported = data.cdCvmSupported;
        boolean cdCvmPerformed = data.cdCvmPerformed;
        args[0] = cdCvmSupported;
        args[1] = cdCvmPerformed;
        // Both flags are needed: supported true but performed false falls through to the signature
        // and no-CVM branch.
        if (cdCvmSupported && cdCvmPerformed) {
            s.proceed((Resolver) (new TransactionStateResolver()), (Chain) (new StepChain()).add((Handler) (new CdCvmStep())));
        } else {
            s.proceed((Resolver) (new FixedResolver(s.getData())), (Chain) (new StepChain()).add((Handler) (new SignatureAndNoCvmStep())));
        }

    }

    @Override
    public final void handle(Chain s, Object out) {
        TransactionStep.DefaultImpls.handle(this, s, (TransactionContext) out);
    }
}
