/*
 * Processes the card's reply to GENERATE AC. onResponse stores the returned data objects, checks
 * that tags 40743 and 40758 are present, and checks that the card's flags match the request type
 * that GenerateAcStep stored under terminal tag 14647572. It then sends a card-read UI request and
 * passes the inherited message, terminal state and callback to one of two responders. The error
 * callbacks and the failed data checks end the transaction through complete with an error outcome
 * from the outcome builder. buildRequest turns terminal data into an outcome request through the
 * factory registered for the terminal's outcome request type.
 */
package com.s.kernel;

import com.s.bytes.HexValue;
import com.s.context.ActionContext;
import com.s.data.OutcomeBuilder;
import com.s.data.TagRepository;
import com.s.gs.TagStore;
import com.s.display.UiRequestFactory;
import com.s.factory.MessageFactories;
import com.s.message.Message;
import com.s.fy.RequestFactory;
import com.s.parser.TlvParser;
import com.s.response.ResponseHandler;
import com.s.routing.RequestType;
import com.s.hi.KernelError;
import com.s.hi.UiMessage;
import com.s.status.UiStatus;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.s.tags.MessageBuilder;
import com.s.tags.ReferenceControl;
import com.s.tags.TransactionCounter;
import com.s.tags.TransactionFlags;
import com.zalratec.base.BaseTerminal;

import java.util.List;

/**
 * Handles the card's answer to the GENERATE AC command and hands the transaction
 * on to the next responder, or completes it with an error outcome.
 */
public final class GenerateAcResponseHandler extends ResponseHandler {
    private final SignedDataResponder signedDataHandler;
    private final TerminalResponder resultHandler;

    /**
     * @param context the action context
     * @param signedDataHandler the responder used when tag 40779 is present in the response
     * @param terminalResponder the responder used otherwise
     */
    public GenerateAcResponseHandler(ActionContext context, SignedDataResponder signedDataHandler, TerminalResponder terminalResponder) {
        super(context, new TlvParser());
        this.resultHandler = terminalResponder;
        this.signedDataHandler = signedDataHandler;
    }

    /**
     * Completes with a status-bytes error.
     *
     * @param responseMessage the status word returned by the card
     */
    @Override
    public final void onStatusError(short responseMessage) {
        // Unlike onParseError, this path reads the hold time of session tag 14647597 straight from
        // the repository and does not call collectDataElements before building the outcome.
        TagStore hostTerminalData = ((TagRepository) this.context.getTagRepository()).getSessionTags();
        OutcomeBuilder sRB = outcomeBuilder;
        KernelError iEC = KernelError.STATUS_BYTES;
        HexValue errorSW = hostTerminalData.get(14647597).getConnection();
        sRB.uiRequestData.setHoldTime(errorSW);
        this.complete(sRB.buildStatusError(iEC, responseMessage), false);
    }

    /**
     * Completes with a parsing error.
     */
    @Override
    public final void onParseError() {
        // The hold time for the error display comes from tag 14647597 through the inherited tag
        // delegate, and data elements are collected before the error outcome is built.
        HexValue errorSW = this.tagDelegate.get(14647597).getConnection();
        OutcomeBuilder sRB = outcomeBuilder;
        KernelError iEC = KernelError.PARSING_ERROR;
        sRB.collectDataElements();
        sRB.uiRequestData.setHoldTime(errorSW);
        this.complete(sRB.buildError(iEC), false);
    }

    /**
     * Completes with the given error.
     *
     * @param paywaveError the error state encountered
     */
    @Override
    public final void onError(KernelError paywaveError) {
        // Neither a hold time nor data collection is set here; the error goes straight into a
        // failure outcome.
        this.complete(this.outcomeBuilder.buildFailure(paywaveError), false);
    }

    /**
     * Stores the returned data, checks it and determines the next steps in the transaction flow.
     *
     * @param commands the data objects returned by the card
     */
    @Override
    public final void onResponse(List<Command> commands) {
        // The returned data objects go into the card tags first, so the lookups of 40743, 40758
        // and 40779 below see this response.
        this.cardTags.putAll(commands);
        ((BaseTerminal) this.terminalState).listeners = commands;
        TransactionFlags transactionFlags = (TransactionFlags) this.cardTags.get(40743);
        TransactionCounter applicationCapabilities = (TransactionCounter) this.cardTags.get(40758);
        // GenerateAcStep.applyResponse stores this control before sending the command, and this
        // code expects it to be present.
        ReferenceControl cardStateManager = (ReferenceControl) this.terminalTags.get(14647572);
        HexValue errorSW = this.tagDelegate.get(14647597).getConnection();
        // Tag 40758 is only checked for presence; if it or 40743 is missing, the transaction ends
        // with CARD_DATA_MISSING.
        if (transactionFlags != null && applicationCapabilities != null) {
            // The card's flags must match the request type that GenerateAcStep copied from the
            // card authentication data; a mismatch ends with CARD_DATA_ERROR.
            boolean isPaywave = transactionFlags.matches(cardStateManager.getRequestType());

            if (isPaywave) {

            RequestType platformType = ((BaseTerminal) this.terminalState).sdkConfig.getUiRequestType();
            // If no UI request factory is registered for the configured type, a SecurityException
            // is thrown before any UI request is sent or any responder is called.
            if (MessageFactories.FACTORIES.containsKey(platformType)) {

                UiRequestFactory requestBuilder = (UiRequestFactory) MessageFactories.FACTORIES.get(platformType);

            OutcomeBuilder sRB = outcomeBuilder;

            // The UI request clears the display with status CARD_READ_SUCCESSFULLY and a zero hold
            // time, keeping the builder's language preference. It is sent before the hand-off, so
            // the display update comes first.
            MessageBuilder messageBuilder = (MessageBuilder) DeviceFactory.create(14647574);
            messageBuilder.setMessageId(UiMessage.CLEAR_DISPLAY);
            messageBuilder.setStatus(UiStatus.CARD_READ_SUCCESSFULLY);
            messageBuilder.setHoldTime(HexValue.ofHex("000000"));
            messageBuilder.setLanguagePreference(sRB.uiRequestData.getLanguagePreference());
            Message request = requestBuilder.buildUiRequest(((BaseTerminal) this.terminalState).sdkConfig.getSessionId(), ((BaseTerminal) this.terminalState).transactionData.getTags(), messageBuilder);
            this.context.send(request);

            // Tag 40779 in the card data selects the signed-data responder; otherwise the terminal
            // responder carries on with the same message, state and callback.
            boolean isPaywave71 = this.cardTags.get(40779) != null;
            if (isPaywave71) {
                this.signedDataHandler.processTransaction(this.message, this.terminalState, this.callback);
            } else {
                // Tag 40779 is absent from the response
                this.resultHandler.processTransaction(this.message, this.terminalState, this.callback);
            }
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
            } else {
                OutcomeBuilder sRB = outcomeBuilder;
                sRB.collectDataElements();
                sRB.uiRequestData.setHoldTime(errorSW);
                this.complete(sRB.buildError(KernelError.CARD_DATA_ERROR), false);
            }

        } else {
            OutcomeBuilder sRB = outcomeBuilder;
            sRB.collectDataElements();
            sRB.uiRequestData.setHoldTime(errorSW);
            this.complete(sRB.buildError(KernelError.CARD_DATA_MISSING), false);
        }
    }

        /**
         * Passes the complete flag through to the factory registered for the outcome request type,
         * and throws a SecurityException when no such factory is registered.
         */
        @Override
    public final Message buildRequest(DeviceMap terminalData, boolean complete) {
        BaseTerminal currentTerminal = (BaseTerminal) this.terminalState;
        RequestType platform = currentTerminal.sdkConfig.getOutcomeRequestType();
        if (MessageFactories.FACTORIES.containsKey(platform)) {
            return ((RequestFactory) MessageFactories.FACTORIES.get(platform))
                    .buildAccountsRequest(currentTerminal.sdkConfig.getSessionId(), terminalData, complete);
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }

}
