package com.s.ev;

import com.s.action.ActionContext;
import com.s.api.EmvCallback;
import com.s.errors.L1Error;
import com.s.errors.L2Error;
import com.s.errors.L3Error;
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

    public ErrorIndicationHandler(ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    protected final void processResult(Message TxBL, TransactionResult result) {
        // The request payload must be a TlvPayload holding the error indication tag, or the casts
        // throw.
        EmvCallback emvResultHandler = result.callback;
        // tag FF8106
        ErrorIndication candidateListBerTlv = ((ErrorIndicationTlv)
                ((TlvPayload) TxBL.payload()).data.find(16744710)).value();
        // Branches are checked in order. A non-null L1 error lets the L2 value pick the error, and
        // unmatched values report PROCESSING_ERROR.
        if (Objects.nonNull(candidateListBerTlv.l1Error())) {
            if (candidateListBerTlv.l2Error() == L2Error.STATUS_BYTES) {
                emvResultHandler.onError(TransactionError.FAILED_STATUS_WORD);
            } else if (candidateListBerTlv.l2Error() == L2Error.PARSING_ERROR) {
                emvResultHandler.onError(TransactionError.DATA_PARSING_ERROR);
            } else if (candidateListBerTlv.l2Error() == L2Error.EMPTY_CANDIDATE_LIST) {
                emvResultHandler.onError(TransactionError.EMPTY_CANDIDATE_LIST);
            } else if (candidateListBerTlv.l2Error() == L2Error.CAM_FAILED) {
                emvResultHandler.onError(TransactionError.CARD_AUTHENTICATION_FAILURE);
            } else if (candidateListBerTlv.l2Error() == L2Error.CARD_DATA_MISSING) {
                emvResultHandler.onError(TransactionError.CARD_DATA_MISSING);
            } else if (candidateListBerTlv.l2Error() == L2Error.CARD_DATA_ERROR) {
                emvResultHandler.onError(TransactionError.CARD_DATA_FORMAT_ERROR);
            } else if (candidateListBerTlv.l2Error() == L2Error.MAX_LIMIT_EXCEEDED) {
                emvResultHandler.onError(TransactionError.MAX_LIMIT_EXCEEDED);
            } else if (candidateListBerTlv.l2Error() == L2Error.TERMINAL_DATA_ERROR) {
                emvResultHandler.onError(TransactionError.TERMINAL_DATA_FORMAT_ERROR);
            } else {
                emvResultHandler.onError(TransactionError.PROCESSING_ERROR);
            }
        } else if (Objects.nonNull(candidateListBerTlv.l2Error())) {
            //transmission problem or timeout issue
            if (candidateListBerTlv.l1Error() == L1Error.TRANSMISSION_ERROR) {
                emvResultHandler.onError(TransactionError.CARD_COMMUNICATION_ERROR);
            } else if (candidateListBerTlv.l1Error() == L1Error.PROTOCOL_ERROR) {
                emvResultHandler.onError(TransactionError.PROCESSING_ERROR);
            } else if (candidateListBerTlv.l1Error() == L1Error.TIMEOUT_ERROR) {
                emvResultHandler.onError(TransactionError.CARD_COMMUNICATION_ERROR);
            } else {
                emvResultHandler.onError(TransactionError.PROCESSING_ERROR);
            }
        } else if (candidateListBerTlv.l3Error() == L3Error.TIME_OUT) {
            emvResultHandler.onError(TransactionError.CARD_COMMUNICATION_ERROR);
        } else if (candidateListBerTlv.l3Error() == L3Error.AMOUNT_NOT_PRESENT) {
            emvResultHandler.onError(TransactionError.TRANSACTION_DATA_MISSING);
        } else if (candidateListBerTlv.l3Error() == L3Error.STOP) {
            // STOP is reported through onStopped, not as an error.
            emvResultHandler.onStopped();
        }
    }

}
