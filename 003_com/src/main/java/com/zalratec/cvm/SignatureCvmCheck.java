package com.zalratec.cvm;

import com.zalratec.action.ActionContext;
import com.s.assessment.Assessment;
import com.zalratec.bytes.ByteData;
import com.zalratec.bytes.ByteUtils;
import com.zalratec.outcome.CvmStatus;
import com.zalratec.session.DataStore;
import com.zalratec.session.TransactionSession;
import com.zalratec.session.TransactionState;
import com.zalratec.tags.ByteFlags;
import com.zalratec.tags.CvmResultSink;
import com.zalratec.tags.CvmResultSink.CvmOutcome;
import com.zalratec.tags.CvmResultSink.CvmType;
import com.gardatia.tags.StatusItem;
import com.zalratec.telemetry.Telemetry;

/**
 * Applies device CVM only when both the terminal status and the card flags enable it.
 */
public final class SignatureCvmCheck implements Assessment {

    private DataStore flagStore;
    private DataStore statusStore;
    private DataStore resultStore;
    private TransactionState sessionState;

    private Telemetry telemetry=Telemetry.create("ContactlessReaderSdk::core",SignatureCvmCheck.this.getClass().getSimpleName(),"3.0.4");

    public SignatureCvmCheck(ActionContext context) {

        sessionState = ((TransactionSession) context.session()).state;
        flagStore=((TransactionSession)context.session()).cardStore();
        statusStore=((TransactionSession)context.session()).terminalStore();
        resultStore = ((TransactionSession) context.session()).resultStore();

    }

    @Override
    public final Object performAssessment() {
        return assess();
    }


    /**
     * Returns false whenever a result is written, whether the digests match or not. True means
     * device CVM is off and nothing is written.
     */
    private Boolean assess() {
        CvmResultSink cvmResult = (CvmResultSink) resultStore.get(Integer.valueOf(40756));
        if (statusesValid()) {
            if (digestsMatch()) {
                sessionState.cvmStatus.update(CvmStatus.CONFIRMATION_CODE_VERIFIED);
                cvmResult.setCvm(CvmType.CDCVM, CvmOutcome.SUCCESSFUL);

            } else {
                // A mismatch still records SUCCESSFUL, with no CVM required instead of CDCVM.
                sessionState.cvmStatus.update(CvmStatus.NO_CVM);
                cvmResult.setCvm(CvmType.NO_CVM_REQUIRED, CvmOutcome.SUCCESSFUL);
            }
            return false;
        }
        return true;
    }


    /**
     * Both entries are read without null checks, so each must exist in its store.
     */
    private boolean statusesValid() {
        StatusItem uiStatus = (StatusItem) statusStore.get(Integer.valueOf(14647579));
        ByteFlags flags1 = (ByteFlags) flagStore.get(Integer.valueOf(130));

        uiStatus.value().toHexString();
        flags1.value().toHexString();
         return uiStatus.isDeviceCvmEnabled() && flags1.isDeviceCvmSupported();
    }


    private boolean digestsMatch() {
        // Both digests are read without null checks, so both entries must exist in the terminal
        // store.
        byte [] updatedPinDigest = statusStore
                .get(Integer.valueOf(40706))
                .value().bytes();
        byte [] receivedPinDigest = statusStore
                .get(Integer.valueOf(14647590))
                .value().bytes();

        ByteData.wrap(updatedPinDigest).toHexString();
        ByteData.wrap(receivedPinDigest).toHexString();

        // The length used is the updated digest's, so the received digest must be at least that
        // long. Only a compare result of 1 counts as a match.
        return ByteUtils.compare(updatedPinDigest, 0, receivedPinDigest, 0, updatedPinDigest.length) == 1;
    }
}
