/*
 * Chooses the cardholder verification method from a transaction build flag and the terminal's
 * online PIN support. If the flag is set and online PIN is supported, it marks the CVM outcome,
 * sets ONLINE_PIN outcome parameters and proceeds. If the flag is set without online PIN, it runs
 * SignatureFallbackStep then SelectionRule. Without the flag, it runs SignatureStep then
 * SelectionRule. Both sub-chains run against a CvmState from the CvmStateResolver that is built
 * once per step.
 */
package com.gardatia.cvmselection;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.s.dn.ByteInfo;
import com.gardatia.cvm.CvmState;
import com.gardatia.cvm.CvmStateResolver;
import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.ContextSource;
import com.s.ec.TransactionContext;
import com.s.cvmselection.SelectionRule;
import com.gardatia.signature.SignatureFallbackStep;
import com.gardatia.signature.SignatureStep;
import com.galvevik.state.TransactionState;

/**
 * Selects online PIN when supported, otherwise runs a signature chain.
 */
public final class CvmSelectionStep implements ContextConsumer {
    private final Resolver<CvmState> resolver;

    @Override
    public final void dispatch(Source s, Object s2) {
        ContextConsumer.Dispatcher2.dispatch(this, s, (TransactionContext) s2);
    }

    /**
     * Instantiates a new CvmSelectionStep.
     */
    public CvmSelectionStep() {
        resolver = (Resolver) new CvmStateResolver();
    }

    @Override // com.s.ec.ContextConsumer
    public final void accept(TransactionContext s) {
        boolean hasPrimaryEighth = ((TransactionState) s.getState()).transactionBuild.hasPrimaryEighth();
        Object[] objArr = new Object[1];
        objArr[0] = Boolean.valueOf(hasPrimaryEighth);
        // Three cases. Flag true and online PIN supported gives ONLINE_PIN. Flag true and online
        // PIN unsupported runs the fallback chain. Flag false runs the signature chain without
        // reading PIN support.
        if (hasPrimaryEighth) {
            boolean isOnlinePinSupported = ((TransactionState) s.getState()).terminalCapabilities.isOnlinePinSupported();
            Object[] objArr2 = new Object[1];
            objArr2[0] = Boolean.valueOf(isOnlinePinSupported);
            if (isOnlinePinSupported) {
                ((TransactionState) s.getState()).outcome.cvm.setValue(ByteInfo.ByteIndex.THIRD, true);
                s.getProcessingData().outcomeParameters = new OutcomeParameters(null, null, CardholderVerificationMethod.ONLINE_PIN, null, null, null, null, null, null, null, 0L, null, 4091, null);
                s.proceed();
                // The return stops the fallback chain from also running after proceed.
                return;
            }
            ContextSource isoToEmvChain = new ContextSource<>()
                    .attach(new SignatureFallbackStep())
                    .attach(new SelectionRule());
            // Both sub-chains end with SelectionRule and differ only in the step that runs first.
            s.run(resolver, isoToEmvChain);
            return;
        }
        ContextSource isoToEmvChain2 = new ContextSource<>()
                .attach(new SignatureStep())
                .attach(new SelectionRule());
        s.run(resolver, isoToEmvChain2);
    }
}
