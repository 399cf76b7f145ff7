package com.zalratec.cvm;

import com.zalratec.action.ActionContext;
import com.s.assessment.Assessment;
import com.zalratec.outcome.CvmStatus;
import com.zalratec.session.DataStore;
import com.zalratec.session.TransactionSession;
import com.zalratec.session.TransactionState;
import com.zalratec.tags.CvmResultSink;
import com.zalratec.tags.CvmResultSink.CvmOutcome;
import com.zalratec.tags.CvmResultSink.CvmType;
import com.gardatia.tags.TerminalCapabilityConfig;
import com.zalratec.telemetry.Telemetry;

/**
 * Returns false only when the card store has no entry under 142, after recording no CVM required
 * with outcome UNKNOWN.
 */
public final class PinPresenceCheck implements Assessment {

    private TransactionState sessionState;
    private DataStore cardSession;
    private DataStore resultStore;

    private Telemetry telemetry=Telemetry.create("ContactlessReaderSdk::core",PinPresenceCheck.this.getClass().getSimpleName(),"3.0.4");

    public PinPresenceCheck(ActionContext context) {

        sessionState = ((TransactionSession) context.session()).state;
        cardSession=((TransactionSession)context.session()).cardStore();
        resultStore  = ((TransactionSession) context.session()).resultStore();

    }

    @Override
    public final Object performAssessment() {
        return assess();
    }


    private Boolean assess() {
        CvmResultSink cvmResult = (CvmResultSink) resultStore.get(Integer.valueOf(40756));
        TerminalCapabilityConfig capabilityConfig = (TerminalCapabilityConfig) resultStore.get(Integer.valueOf(149));

        // Only presence is tested. An entry that exists but holds no rules passes here, and
        // TransactionProcessor then returns without writing a result.
        if ((cardSession.get(Integer.valueOf(142)) != null) == false) {

            sessionState.cvmStatus.update(CvmStatus.NO_CVM);
            cvmResult.setCvm(CvmType.NO_CVM_REQUIRED, CvmOutcome.UNKNOWN);
            // enableFeature6Alt is set on this path only, before stopping.
            capabilityConfig.enableFeature6Alt();
            return false;

        }
        return true;

    }

}
