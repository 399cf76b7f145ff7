/*
 * Turns the error indication carried in a failed transaction's request into one outcome on the
 * EmvCallback. processResult reads the indication from the request payload under tag 16744710. It
 * checks the L2 error first, then L1, then L3, and calls onError with a TransactionError or calls
 * onStopped. The inherited handle method calls processResult before it ends the result's lifecycle
 * and finishes and clears the session state, so the callback runs while that state still exists.
 */
package com.s.ev;

import com.s.action.ActionContext;
import com.s.api.EmvCallback;
import com.s.hi.CommunicationError;
import com.s.hi.KernelError;
import com.s.hi.ProcessingStatus;
import com.s.model.TransactionError;
import com.s.payload.TlvPayload;
import com.s.message.Message;
import com.s.tlv.ErrorIndication;
import com.s.tlv.ErrorIndicationTlv;
import com.s.transaction.TransactionResult;

import java.util.Objects;

/**
 * Maps the error indication carried in the request to one callback on the EmvCallback.
 */
public final class ErrorIndicationHandler extends BaseResultHandler {

    /**
     * The action context goes to the base class, whose handle later casts its state to
     * SessionState for teardown.
     */
    public ErrorIndicationHandler(ActionContext actionContext) {
        super(actionContext);
    }

    /**
     * When both l2 and l1 are null and l3 is none of TIME_OUT, AMOUNT_NOT_PRESENT or STOP, no
     * callback is called, but handle still runs the teardown.
     */
    @Override
    protected final void processResult(Message TxBL, TransactionResult result) {
        // The request payload must be a TlvPayload holding the error indication tag, or the casts
        // throw.
        EmvCallback emvResultHandler = result.callback;
        // tag FF8106
        ErrorIndication candidateListBerTlv = ((ErrorIndicationTlv)
                ((TlvPayload) TxBL.payload()).data.find(16744710)).value();
        // Branches are checked in order. A non-null L2 error lets the L2 value pick the error, and
        // unmatched values report PROCESSING_ERROR.
        if (Objects.nonNull(candidateListBerTlv.l2Error())) {
            // Enum constants are compared with ==, so each branch matches exactly one KernelError
            // value.
            if (candidateListBerTlv.l2Error() == KernelError.STATUS_BYTES) {
                emvResultHandler.onError(TransactionError.FAILED_STATUS_WORD);
            } else if (candidateListBerTlv.l2Error() == KernelError.PARSING_ERROR) {
                emvResultHandler.onError(TransactionError.DATA_PARSING_ERROR);
            } else if (candidateListBerTlv.l2Error() == KernelError.EMPTY_CANDIDATE_LIST) {
                emvResultHandler.onError(TransactionError.EMPTY_CANDIDATE_LIST);
            } else if (candidateListBerTlv.l2Error() == KernelError.CAM_FAILED) {
                emvResultHandler.onError(TransactionError.CARD_AUTHENTICATION_FAILURE);
            } else if (candidateListBerTlv.l2Error() == KernelError.CARD_DATA_MISSING) {
                emvResultHandler.onError(TransactionError.CARD_DATA_MISSING);
            } else if (candidateListBerTlv.l2Error() == KernelError.CARD_DATA_ERROR) {
                emvResultHandler.onError(TransactionError.CARD_DATA_FORMAT_ERROR);
            } else if (candidateListBerTlv.l2Error() == KernelError.MAX_LIMIT_EXCEEDED) {
                emvResultHandler.onError(TransactionError.MAX_LIMIT_EXCEEDED);
            } else if (candidateListBerTlv.l2Error() == KernelError.TERMINAL_DATA_ERROR) {
                emvResultHandler.onError(TransactionError.TERMINAL_DATA_FORMAT_ERROR);
            } else {
                // Any other L2 value, including a KernelError constant not listed above, ends up
                // here as PROCESSING_ERROR.
                emvResultHandler.onError(TransactionError.PROCESSING_ERROR);
            }
        } else if (Objects.nonNull(candidateListBerTlv.l1Error())) {
            //transmission problem or timeout issue
            if (candidateListBerTlv.l1Error() == CommunicationError.TRANSMISSION_ERROR) {
                // Transmission and timeout errors both map to CARD_COMMUNICATION_ERROR, while a
                // protocol error falls to PROCESSING_ERROR.
                emvResultHandler.onError(TransactionError.CARD_COMMUNICATION_ERROR);
            } else if (candidateListBerTlv.l1Error() == CommunicationError.PROTOCOL_ERROR) {
                emvResultHandler.onError(TransactionError.PROCESSING_ERROR);
            } else if (candidateListBerTlv.l1Error() == CommunicationError.TIMEOUT_ERROR) {
                emvResultHandler.onError(TransactionError.CARD_COMMUNICATION_ERROR);
            } else {
                emvResultHandler.onError(TransactionError.PROCESSING_ERROR);
            }
        } else if (candidateListBerTlv.l3Error() == ProcessingStatus.TIME_OUT) {
            // The L3 checks are reached only when l2 and l1 are both null, and a null l3 matches
            // none of these branches.
            emvResultHandler.onError(TransactionError.CARD_COMMUNICATION_ERROR);
        } else if (candidateListBerTlv.l3Error() == ProcessingStatus.AMOUNT_NOT_PRESENT) {
            // A missing amount is reported as missing transaction data, not as a processing error.
            emvResultHandler.onError(TransactionError.TRANSACTION_DATA_MISSING);
        } else if (candidateListBerTlv.l3Error() == ProcessingStatus.STOP) {
            // STOP is reported through onStopped, not as an error.
            emvResultHandler.onStopped();
        }
    }

}
