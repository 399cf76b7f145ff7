/*
 * Runs cardholder verification by resolving CvmData and passing the context through a chain of six
 * checks added in fixed order: online PIN, consumer device CVM, NullBillingCheck, signature, no
 * CVM, and CvmFailureCheck last. The public constructor supplies a CvmDataResolver, and handle
 * routes generic chain calls into execute through the interface's default implementation.
 */
package com.s.cvm;

import com.s.chain.Chain;
import com.s.chain.Handler;
import com.s.cvmchecks.ConsumerDeviceCvmCheck;
import com.s.cvmchecks.CvmFailureCheck;
import com.s.cvmchecks.NoCvmCheck;
import com.lorlatec.checks.NullBillingCheck;
import com.s.cvmchecks.OnlinePinCheck;
import com.s.cvmchecks.SignatureCheck;
import com.s.cvmdata.CvmData;
import com.s.cvmdata.CvmDataResolver;
import com.s.ec.Resolver;
import com.s.flow.StepChain;
import com.s.ec.TransactionContext;
import com.s.flow.TransactionStep;

public final class CvmStep implements TransactionStep {
    private final Resolver<CvmData> sdk;

    @Override
    public final void handle(Chain s, Object out) {
        // The cast means out must be a TransactionContext, or a ClassCastException is thrown.
        TransactionStep.DefaultImpls.handle(this, s, (TransactionContext) out);
    }

    @Override
    public final void execute(TransactionContext s) {
        s.proceed(this.sdk, (Chain) (new StepChain()).add((Handler) (new OnlinePinCheck())).add((Handler) (new ConsumerDeviceCvmCheck())).add((Handler) (new NullBillingCheck())).add((Handler) (new SignatureCheck())).add((Handler) (new NoCvmCheck())).add((Handler) (new CvmFailureCheck())));
    }

    private CvmStep(Resolver<CvmData> sdk) {
        this.sdk = sdk;
    }

    public CvmStep() {
        this((Resolver) (new CvmDataResolver()));
    }
}
