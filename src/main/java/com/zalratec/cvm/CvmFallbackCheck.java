/*
 * Reads the isCvmSupported flag of card tag 130. When the flag is clear, it sets NO_CVM in the
 * shared outcome parameters, writes NO_CVM_REQUIRED with an UNKNOWN outcome into kernel tag 40756,
 * and returns false. Otherwise it returns true and writes nothing. The static nextThreadId helper
 * does not touch the assessment; it keeps its counter and cached id in static fields shared by
 * every instance.
 */
package com.zalratec.cvm;

import com.s.runtime.ActionContext;
import com.s.assessment.Assessment;
import com.s.gs.TagStore;
import com.s.gs.TransactionData;
import com.s.gs.ResponseBuilder;
import com.zalratec.tags.ByteFlags;
import com.zalratec.tags.CvmResultSink;
import com.zalratec.tags.CvmResultSink.CvmOutcome;
import com.zalratec.tags.CvmResultSink.CvmType;
import com.s.logging.Logger;

public final class CvmFallbackCheck implements Assessment {

    /**
     * Counts nextThreadId calls across all instances; its value modulo 6277182 decides when the
     * cached id is fetched again.
     */
    public static int callCounter;
    public static int threadId;
    private final ResponseBuilder responseBuilder;
    private TagStore flagStore;
    private TagStore resultStore;
    private Logger telemetry=Logger.create("ContactlessReaderSdk::core",CvmFallbackCheck.this.getClass().getSimpleName(),"3.0.4");

    public CvmFallbackCheck(ActionContext context) {

        responseBuilder = ((TransactionData) context.session()).responseBuilder;
        flagStore = ((TransactionData) context.session()).getCardTags();
        resultStore = ((TransactionData) context.session()).getKernelTags();
    }

    @Override
    public final Object performAssessment() {
        return assess();
    }

    /**
     * False means a no-CVM result has just been written; true means nothing was written.
     */
    private Boolean assess() {
        CvmResultSink cvmResults = (CvmResultSink) resultStore.getTag(Integer.valueOf(40756));
        // flagStore holds the card store and resultStore the result store, as set in the
        // constructor.
        ByteFlags flags1 = (ByteFlags) flagStore.getTag(Integer.valueOf(130));
        if (!flags1.isCvmSupported()) {
            responseBuilder.outcomeParams.update(com.s.hi.CvmOutcome.NO_CVM);
            cvmResults.setCvm(CvmType.NO_CVM_REQUIRED, CvmOutcome.UNKNOWN);
            return false;
        }

        return true;

    }


    // Refreshes the cached thread id once every 6277182 calls
    public static int nextThreadId() {
        int count = CvmFallbackCheck.callCounter;
        // The remainder uses the count from before the increment. So the first call (count 0)
        // fetches the id, and so do calls 6277183, 12554365 and every later 6277182nd call.
        int remainder = count % 6277182;
        CvmFallbackCheck.callCounter = count + 1;
        if (remainder != 0) {
            return CvmFallbackCheck.threadId;
        }
        return CvmFallbackCheck.threadId = android.os.Process.myTid();
    }
}
