/*
 * Walks the card's rule list from tag 142 in order, building a CvmRules for each entry. It stops
 * at the first rule that both matches the transaction and completes, writing its outcome to the
 * shared outcome parameters and kernel tag 40756 and setting flags on the TerminalCapabilityConfig
 * from kernel tag 149. A matching rule that does not complete ends the walk with a failure when it
 * is the last entry or its bit 7 test fails; otherwise the next rule is tried. Every return is
 * true.
 */
package com.zalratec.cvm;

import com.s.runtime.ActionContext;
import com.s.assessment.Assessment;
import com.s.gs.TagStore;
import com.s.gs.TransactionData;
import com.s.gs.ResponseBuilder;
import com.zalratec.tags.BoundsProvider;
import com.zalratec.tags.CvmResultSink;
import com.zalratec.tags.CvmResultSink.CvmOutcome;
import com.zalratec.tags.CvmResultSink.CvmType;
import com.gardatia.tags.TerminalCapabilityConfig;
import com.s.logging.Logger;

public final class TransactionProcessor implements Assessment {

    private final ResponseBuilder responseBuilder;
    private TagStore cardSession;
    private TagStore resultStore;
    /**
     * Kept so that each CvmRules reads the same transaction, card and kernel stores.
     */
    private TransactionData transactionSession;

    private Logger telemetry=Logger.create("ContactlessReaderSdk::core",TransactionProcessor.this.getClass().getSimpleName(),"3.0.4");

    public TransactionProcessor(ActionContext context) {

        transactionSession = (TransactionData) context.session();

        responseBuilder = ((TransactionData) context.session()).responseBuilder;
        cardSession = ((TransactionData) context.session()).getCardTags();
        resultStore = ((TransactionData) context.session()).getKernelTags();
    }

    @Override
    public final Object performAssessment() {
        return assess();
    }


    private Boolean assess() {
        CvmResultSink cvmResult = (CvmResultSink) resultStore.getTag(
                Integer.valueOf(40756));
        TerminalCapabilityConfig capabilityConfig = (TerminalCapabilityConfig)
                resultStore.getTag(Integer.valueOf(149));

        BoundsProvider cvmList = (BoundsProvider) cardSession.getTag(Integer.valueOf(142));

        // An empty rule list ends the assessment without writing a result
        if (!cvmList.hasNext()) {
            return true;
        }

        while (cvmList.hasNext()) {
            // next() advances the shared list, so the hasNext in isRetryable shows whether another
            // rule follows this one.
            CvmRules rule = new CvmRules(cvmList.next(), transactionSession);

            if (rule.matchesState()) {
                if (rule.isKnownMaskedCode()) {
                    // A known code that does not complete falls through to the retry check below
                    // instead of ending the walk.
                    if (rule.isCvmCompleted()) {
                        CvmOutcome outcome;
                        // Codes are tested in order: 2 gives ONLINE_PIN, 30 gives
                        // OBTAIN_SIGNATURE, and 31 gives NO_CVM with SUCCESSFUL. The remaining
                        // completing codes 1, 3, 4 and 5 give NO_CVM with UNKNOWN.
                        if (rule.isOnlinePin()) {
                            responseBuilder.outcomeParams.update(com.s.hi.CvmOutcome.ONLINE_PIN);
                            outcome = CvmOutcome.UNKNOWN;
                            capabilityConfig.setOnlinePinEntered();
                        } else if (rule.isFailCvm()) {
                            responseBuilder.outcomeParams.update(com.s.hi.CvmOutcome.OBTAIN_SIGNATURE);
                            outcome = CvmOutcome.UNKNOWN;
                            responseBuilder.outcomeParams.setSignatureRequired(true);
                        } else if (rule.isNoCvm()) {
                            responseBuilder.outcomeParams.update(com.s.hi.CvmOutcome.NO_CVM);
                            outcome = CvmOutcome.SUCCESSFUL;
                        } else {
                            responseBuilder.outcomeParams.update(com.s.hi.CvmOutcome.NO_CVM);
                            outcome = CvmOutcome.UNKNOWN;
                        }
                        // Both raw rule bytes are passed, so any bits of stateCode above the low
                        // six are written unchanged.
                        cvmResult.setResult(rule.stateCode, rule.detail, outcome.code());
                        return true;
                    }
                } else {
                    // An unknown code is flagged but still reaches the retry check, so it ends the
                    // walk if it is the last entry.
                    capabilityConfig.setUnrecognisedCvm();
                }

                // Example: a matching rule that does not complete, has hasValidBits true and has
                // more entries after it is skipped. The same rule as the final entry ends here
                // with a failure.
                if (isRetryable(rule, cvmList)) {
                    responseBuilder.outcomeParams.update(com.s.hi.CvmOutcome.NO_CVM);
                    capabilityConfig.setCvmFailed();
                    // Code 0 records the rule's own bytes with FAILED; any other code records
                    // NO_CVM_REQUIRED as FAILED.
                    if (rule.isFailOnUnsuccessful()) {
                        cvmResult.setResult(rule.stateCode, rule.detail,
                                CvmOutcome.FAILED.code());
                    } else {
                        cvmResult.setCvm(CvmType.NO_CVM_REQUIRED, CvmOutcome.FAILED);
                    }
                    return true;
                }
            }
        }

        // The last rule did not apply
        responseBuilder.outcomeParams.update(com.s.hi.CvmOutcome.NO_CVM);
        cvmResult.setCvm(CvmType.NO_CVM_REQUIRED, CvmOutcome.FAILED);
        capabilityConfig.setCvmFailed();
        return true;
    }

    private boolean isRetryable(CvmRules rule, BoundsProvider cvmList) {
        // True when the rule's bit 7 test fails or no entry follows; either case ends processing
        // at the current rule.
        return !rule.hasValidBits() || !cvmList.hasNext();
    }

}
