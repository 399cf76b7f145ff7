/*
 * Finishes CVM handling in one of two ways. It sets a NO_CVM outcome when no-CVM fallback is
 * allowed, the terminal capabilities mark no CVM required and the qualifiers do not require CVM.
 * Otherwise it sets the EIGHTH bit of the third terminal verification results byte and finishes
 * with CVM_NOT_SATISFIED.
 */
package com.s.mobilecvm;

import android.os.Process;
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.s.dn.ByteInfo;
import com.sdk.chain.Chain;
import com.sdk.flow.FinishReason;
import com.sdk.flow.Finishable;
import com.s.ec.TransactionContext;
import com.sdk.flow.ContextStep;
import com.s.mobilecvmdata.CdCvmMobileOnlyData;

public final class NoCvmOutcome implements ContextStep {
    @Override
    public final void run(TransactionContext s) {
        CdCvmMobileOnlyData data = (CdCvmMobileOnlyData) s.getData();
        // All three must hold: for example, fallback allowed and noCvmRequired true but
        // cvmRequired also true goes to the failure branch.
        if (data.cvmFallbackToNoCvmAllowed && data.noCvmRequired && !data.cvmRequired) {
            s.getProcessingData().outcomeParameters = new OutcomeParameters(null, null, CardholderVerificationMethod.NO_CVM);
            s.finish();
        } else {
            s.getProcessingData().terminalVerificationResults().getThirdByteFlags().set(ByteInfo.Bit.EIGHTH, true);
            Finishable.DefaultImpls.finish((Finishable) s, FinishReason.CVM_NOT_SATISFIED, null, false, 6);
        }
    }

    // Refreshes the cached uid once every 5652453 calls
    public static int getUid() {
        // The first call sees a count of 0, and 0 % 5652453 is 0, so the uid is read before it is
        // first returned.
        if (uidCallCount++ % 5652453 == 0) {
            uid = Process.myUid();
        }

        return uid;
    }

    @Override
    public final void handle(Chain s, Object out) {
        ContextStep.DefaultImpls.handle(this, s, (TransactionContext) out);
    }

    public static int uid;
    public static int uidCallCount;
}
