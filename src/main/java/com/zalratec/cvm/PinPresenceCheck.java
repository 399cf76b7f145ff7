/*
 * Checks only whether card tag 142 is present, not its content. When the tag is absent, it sets
 * NO_CVM in the shared outcome parameters and writes NO_CVM_REQUIRED with an UNKNOWN outcome into
 * kernel tag 40756. It then calls enableFeature6Alt on the TerminalCapabilityConfig from kernel
 * tag 149 and returns false. When the tag is present, it returns true and writes nothing.
 */
package com.zalratec.cvm;

import com.s.runtime.ActionContext;
import com.s.assessment.Assessment;
import com.s.gs.TagStore;
import com.s.gs.TransactionData;
import com.s.gs.ResponseBuilder;
import com.zalratec.tags.CvmResultSink;
import com.zalratec.tags.CvmResultSink.CvmOutcome;
import com.zalratec.tags.CvmResultSink.CvmType;
import com.gardatia.tags.TerminalCapabilityConfig;
import com.s.logging.Logger;

public final class PinPresenceCheck implements Assessment {

    private ResponseBuilder responseBuilder;
    private TagStore cardSession;
    private TagStore resultStore;

    private Logger telemetry=Logger.create("ContactlessReaderSdk::core",PinPresenceCheck.this.getClass().getSimpleName(),"3.0.4");

    public PinPresenceCheck(ActionContext context) {

        responseBuilder = ((TransactionData) context.session()).responseBuilder;
        cardSession=((TransactionData)context.session()).getCardTags();
        resultStore  = ((TransactionData) context.session()).getKernelTags();

    }

    @Override
    public final Object performAssessment() {
        return assess();
    }


    /**
     * Both kernel tags are fetched before the presence test but are used only in the branch for an
     * absent tag.
     */
    private Boolean assess() {
        CvmResultSink cvmResult = (CvmResultSink) resultStore.getTag(Integer.valueOf(40756));
        TerminalCapabilityConfig capabilityConfig = (TerminalCapabilityConfig) resultStore.getTag(Integer.valueOf(149));

        if ((cardSession.getTag(Integer.valueOf(142)) != null) == false) {

            responseBuilder.outcomeParams.update(com.s.hi.CvmOutcome.NO_CVM);
            cvmResult.setCvm(CvmType.NO_CVM_REQUIRED, CvmOutcome.UNKNOWN);
            capabilityConfig.enableFeature6Alt();
            return false;

        }
        return true;

    }

}
