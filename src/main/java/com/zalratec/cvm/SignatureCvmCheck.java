/*
 * Decides the result from a device-side check once transaction tag 14647579 reports device CVM
 * enabled and card tag 130 reports it supported. When both hold, it compares the bytes of two
 * transaction tags. A match records CONFIRMATION_CODE_VERIFIED with a successful CDCVM in kernel
 * tag 40756. A mismatch records NO_CVM with a successful NO_CVM_REQUIRED. Either way it returns
 * false. If the two flags do not both hold, it writes nothing and returns true.
 */
package com.zalratec.cvm;

import com.s.runtime.ActionContext;
import com.s.assessment.Assessment;
import com.zalratec.bytes.ByteUtils;
import com.s.gs.TagStore;
import com.s.gs.TransactionData;
import com.s.gs.ResponseBuilder;
import com.zalratec.tags.ByteFlags;
import com.zalratec.tags.CvmResultSink;
import com.zalratec.tags.CvmResultSink.CvmOutcome;
import com.zalratec.tags.CvmResultSink.CvmType;
import com.gardatia.tags.StatusItem;
import com.s.logging.Logger;

public final class SignatureCvmCheck implements Assessment {

    private TagStore flagStore;
    private TagStore statusStore;
    private TagStore resultStore;
    private ResponseBuilder responseBuilder;

    private Logger telemetry=Logger.create("ContactlessReaderSdk::core",SignatureCvmCheck.this.getClass().getSimpleName(),"3.0.4");

    public SignatureCvmCheck(ActionContext context) {

        responseBuilder = ((TransactionData) context.session()).responseBuilder;
        flagStore=((TransactionData)context.session()).getCardTags();
        statusStore=((TransactionData)context.session()).getTransactionTags();
        resultStore = ((TransactionData) context.session()).getKernelTags();

    }

    @Override
    public final Object performAssessment() {
        return assess();
    }


    private Boolean assess() {
        CvmResultSink cvmResult = (CvmResultSink) resultStore.getTag(Integer.valueOf(40756));
        if (statusesValid()) {
            if (digestsMatch()) {
                responseBuilder.outcomeParams.update(com.s.hi.CvmOutcome.CONFIRMATION_CODE_VERIFIED);
                cvmResult.setCvm(CvmType.CDCVM, CvmOutcome.SUCCESSFUL);

            } else {
                responseBuilder.outcomeParams.update(com.s.hi.CvmOutcome.NO_CVM);
                cvmResult.setCvm(CvmType.NO_CVM_REQUIRED, CvmOutcome.SUCCESSFUL);
            }
            return false;
        }
        return true;
    }


    private boolean statusesValid() {
        StatusItem uiStatus = (StatusItem) statusStore.getTag(Integer.valueOf(14647579));
        ByteFlags flags1 = (ByteFlags) flagStore.getTag(Integer.valueOf(130));

        // These hex strings are discarded; only the two flag methods decide the result.
        uiStatus.value().toHexString();
        flags1.value().toHexString();
         return uiStatus.isDeviceCvmEnabled() && flags1.isDeviceCvmSupported();
    }


    private boolean digestsMatch() {
        byte [] updatedPinDigest = statusStore
                .getTag(Integer.valueOf(40706))
                .value().bytes();
        byte [] receivedPinDigest = statusStore
                .getTag(Integer.valueOf(14647590))
                .value().bytes();

        // Compares updatedPinDigest.length bytes from offset 0 of each array. Only a return value
        // of exactly 1 from ByteUtils.compare counts as a match.
        return ByteUtils.compare(updatedPinDigest, 0, receivedPinDigest, 0, updatedPinDigest.length) == 1;
    }
}
