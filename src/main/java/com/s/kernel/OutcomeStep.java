/*
 * Turns the card's GENERATE AC result into a final outcome message and ends the transaction.
 * process takes one of two paths. If card tag 57163 reports an error, it sends a UI message looked
 * up from the error bytes at once and ends the application with start B. Otherwise the outcome and
 * its UI message follow from the card's transaction flags in tag 40743 and the transaction type.
 * Both paths fill a ReadState, reset and refill the repository's response builder, and pass the
 * built map to finishTransaction, which sends it and clears the terminal's per-transaction state.
 */
package com.s.kernel;

import com.s.bytes.HexValue;
import com.s.callback.StepCallback;
import com.s.context.ActionContext;
import com.s.context.TerminalState;
import com.s.data.OutcomeBuilder;
import com.s.data.TagMapBuilder;
import com.s.data.TagRepository;
import com.s.gs.TagStore;
import com.s.display.UiRequestFactory;
import com.s.factory.MessageFactories;
import com.s.logging.Logger;
import com.s.message.Message;
import com.s.fy.RequestFactory;
import com.s.routing.RequestType;
import com.s.hi.CvmOutcome;
import com.s.hi.UiMessage;
import com.s.hi.OutcomeStatus;
import com.s.hi.TagClass;
import com.s.status.UiStatus;
import com.s.step.Step;
import com.gardatia.tags.CommandDevice;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.gardatia.tags.ErrorCheckCommand;
import com.s.tags.MessageBuilder;
import com.gardatia.tags.TagEmptyCheckConfig;
import com.gardatia.tags.TerminalStatusLookup;
import com.s.tags.TransactionFlags;
import com.gardatia.tags.TransactionTypeConfig;
import com.zalratec.base.BaseTerminal;

import java.util.Objects;

public final class OutcomeStep implements Step {
    private final Logger logger = Logger.create(
            "ContactlessReaderSdk::core",
            getClass().getSimpleName(),
            "3.0.4");

    private final ActionContext actionContext;
    /**
     * cardTags holds the repository's terminal tags, instoreTags its card tags and transactionTags
     * its session tags. sessionBuilder is the repository's responseBuilder, which is reset and
     * refilled on each pass through process.
     */
    private final TagStore cardTags;
    private final TagStore instoreTags;
    private final TagStore transactionTags;
    private final OutcomeBuilder sessionBuilder;

    /** Outcome values collected before they are written to the outcome builder. */
    final class ReadState {
        final OutcomeStatus outcome;
        final TagClass tagClass;
        /**
         * These three are set only by setStatus and stay null if it is never called.
         */
        HexValue emvOutcome;
        UiMessage terminalStatus;
        UiStatus readiness;

        ReadState(OutcomeStatus outcome, TagClass tagClass) {
            this.outcome = outcome;
            this.tagClass = tagClass;
        }
    }

    public OutcomeStep(ActionContext actionContext) {
        this.actionContext = actionContext;
        this.cardTags = ((TagRepository) actionContext.getTagRepository()).getTerminalTags();
        this.instoreTags = ((TagRepository) actionContext.getTagRepository()).getCardTags();
        this.transactionTags = ((TagRepository) actionContext.getTagRepository()).getSessionTags();
        this.sessionBuilder = ((TagRepository) actionContext.getTagRepository()).responseBuilder;
    }

    @Override
    public final void process(Message configId, TerminalState terminalConfig, StepCallback callback) {
        BaseTerminal currentTerminal = (BaseTerminal) terminalConfig;
        ReadState readState;
        ErrorCheckCommand errorCheckCmd = (ErrorCheckCommand) this.instoreTags.get(57163);
        // If the lookup in terminal tag 14647601 finds no UI message for the error bytes,
        // setStatus is skipped, and the immediate UI request carries a null hold time, message and
        // status.
        if (Objects.nonNull(errorCheckCmd) && errorCheckCmd.hasError()) {
            readState = new ReadState(OutcomeStatus.END_APPLICATION, TagClass.B);
            byte[] errorCode = ((ErrorCheckCommand) this.instoreTags.get(57163)).getConnection().getBytes();
            UiMessage payStatus = ((TerminalStatusLookup) this.cardTags.get(14647601)).lookup(errorCode);
            if (payStatus != null) {
                setStatus(readState, payStatus, this.transactionTags.get(14647597).getConnection(), UiStatus.NOT_READY);
            }
            OutcomeBuilder sRB = this.sessionBuilder;
            UiStatus paywave = readState.readiness;
            UiMessage status = readState.terminalStatus;
            HexValue emvStatus = readState.emvOutcome;

            MessageBuilder build = (MessageBuilder) DeviceFactory.create(14647574);
            build.setHoldTime(emvStatus);
            build.setMessageId(status);
            build.setStatus(paywave);
            build.setLanguagePreference(sRB.uiRequestData.getLanguagePreference());
            // This UI request goes out before the outcome is built; without a registered UI
            // factory a SecurityException is thrown and no outcome is sent.
            RequestType uiRequestType = currentTerminal.sdkConfig.getUiRequestType();
            if (MessageFactories.FACTORIES.containsKey(uiRequestType)) {
                Message uiRequest = ((UiRequestFactory) MessageFactories.FACTORIES.get(uiRequestType))
                        .buildUiRequest(currentTerminal.sdkConfig.getSessionId(), currentTerminal.transactionData.getTags(), build);
                this.actionContext.send(uiRequest);
                OutcomeBuilder outcomeBuilder = this.sessionBuilder;
                OutcomeStatus outcome = readState.outcome;
                TagClass tagClass = readState.tagClass;
                UiStatus readyToRead = UiStatus.READY_TO_READ;
                UiMessage heldStatus = readState.terminalStatus;
                // The outcome's own UI request uses a fixed hold time of 3 and READY_TO_READ and
                // keeps the looked-up message. Unlike the normal path, no data record is marked
                // present and readComplete is false.
                HexValue holdTime = HexValue.ofInt(3);
                outcomeBuilder.reset();
                outcomeBuilder.collectDataElements();
                outcomeBuilder.outcomeParameters.setStatus(outcome);
                outcomeBuilder.outcomeParameters.setStart(tagClass);
                outcomeBuilder.outcomeParameters.setUiRequestOnOutcome(true);
                outcomeBuilder.uiRequestData.setHoldTime(holdTime);
                outcomeBuilder.uiRequestData.setMessageId(heldStatus);
                outcomeBuilder.uiRequestData.setStatus(readyToRead);
                // The outcome parameters are attached directly to the terminal map builder.
                // Discretionary data, the UI request and the data record are then chained on
                // before build produces the map to send.
                TagMapBuilder responseData = outcomeBuilder.terminal;
                responseData.outcomeParameters = outcomeBuilder.outcomeParameters;
                finishTransaction(responseData.withDiscretionaryData(outcomeBuilder.discretionaryData).withUiRequest(outcomeBuilder.uiRequestData).withInstoreData(outcomeBuilder.dataRecord).build(), currentTerminal, callback, false);
                return;
            }
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        } else {
            TransactionFlags txFlags = (TransactionFlags) this.instoreTags.get(40743);
            // Precedence is approved, then online request, then cash-type transactions, else
            // END_APPLICATION. Example: a cash transaction that is neither approved nor online,
            // with card tag 40814 absent and isFlag0Bit6 true on terminal tag 40755, makes
            // shouldAutoApprove false, so the outcome is TRY_ANOTHER_INTERFACE. With isFlag0Bit6
            // false, it would be DECLINED.
            OutcomeStatus approved = txFlags.isApproved() ? OutcomeStatus.APPROVED : txFlags.isOnlineRequest() ? OutcomeStatus.ONLINE_REQUEST : isCashOrCashback() ? shouldAutoApprove() ? OutcomeStatus.DECLINED : OutcomeStatus.TRY_ANOTHER_INTERFACE : OutcomeStatus.END_APPLICATION;
            readState = new ReadState(approved, TagClass.NA);
            TransactionFlags currentFlags = (TransactionFlags) this.instoreTags.get(40743);
            // The UI message repeats the same tests in the same order, so DECLINED pairs with
            // DECLINED and TRY_ANOTHER_INTERFACE with INSERT_CARD. Readiness is NOT_READY in every
            // case.
            if (currentFlags.isApproved()) {
                // The CVM is read here, before the builder is reset further down; OBTAIN_SIGNATURE
                // selects APPROVED_SIGN.
                UiMessage terminalStatus = this.sessionBuilder.outcomeParameters.getCvm() == CvmOutcome.OBTAIN_SIGNATURE ? UiMessage.APPROVED_SIGN : UiMessage.APPROVED;
                setStatus(readState, terminalStatus, this.transactionTags.get(14647597).getConnection(), UiStatus.NOT_READY);
            } else if (currentFlags.isOnlineRequest()) {
                // Online requests and the clear-display fallback use a zero hold time; the
                // approved and cash cases use session tag 14647597.
                setStatus(readState, UiMessage.AUTHORISING_WAIT, HexValue.ofHex("000000"), UiStatus.NOT_READY);
            } else if (isCashOrCashback()) {
                UiMessage t = shouldAutoApprove() ? UiMessage.DECLINED : UiMessage.INSERT_CARD;
                setStatus(readState, t, this.transactionTags.get(14647597).getConnection(), UiStatus.NOT_READY);
            } else {
                setStatus(readState, UiMessage.CLEAR_DISPLAY, HexValue.ofHex("000000"), UiStatus.NOT_READY);
            }
            OutcomeBuilder sRB2 = this.sessionBuilder;
            OutcomeStatus outcome = readState.outcome;
            TagClass tagClass = readState.tagClass;
            UiStatus readiness = readState.readiness;
            UiMessage terminalStatus = readState.terminalStatus;
            HexValue emvOutcome = readState.emvOutcome;
            sRB2.reset();
            sRB2.collectDataElements();
            sRB2.outcomeParameters.setStatus(outcome);
            sRB2.outcomeParameters.setStart(tagClass);
            // Only this path marks a data record present and passes readComplete true.
            sRB2.outcomeParameters.setDataRecordPresent(true);
            sRB2.outcomeParameters.setUiRequestOnOutcome(true);
            sRB2.uiRequestData.setHoldTime(emvOutcome);
            sRB2.uiRequestData.setMessageId(terminalStatus);
            sRB2.uiRequestData.setStatus(readiness);
            TagMapBuilder responseData2 = sRB2.terminal;
            responseData2.outcomeParameters = sRB2.outcomeParameters;
            finishTransaction(responseData2.withDiscretionaryData(sRB2.discretionaryData).withUiRequest(sRB2.uiRequestData).withInstoreData(sRB2.dataRecord).build(), currentTerminal, callback, true);
        }
    }

    private void setStatus(ReadState readState, UiMessage terminalStatus, HexValue emvOutcome, UiStatus readiness) {
        readState.emvOutcome = emvOutcome;
        readState.terminalStatus = terminalStatus;
        readState.readiness = readiness;
    }

    /**
     * Returns true when session tag 156 marks the transaction as cash, cash disbursement, cash
     * advance or purchase with cashback.
     */
    private boolean isCashOrCashback() {
        TransactionTypeConfig transactionTypeConfig = (TransactionTypeConfig) this.transactionTags.get(156);
        return transactionTypeConfig.isCash() || transactionTypeConfig.isCashDisbursement() || transactionTypeConfig.isCashAdvance() || transactionTypeConfig.isPurchaseWithCashback();
    }

    /**
     * Because && binds tighter than ||, this returns true when card tag 40814 is present and
     * empty, or when isFlag0Bit6 is false on terminal tag 40755; if the first test holds, 40755 is
     * not consulted.
     */
    private boolean shouldAutoApprove() {
        TagEmptyCheckConfig tagEmptyCheck = (TagEmptyCheckConfig) this.instoreTags.get(40814);
        CommandDevice applicationCapabilities = (CommandDevice) this.cardTags.get(40755);
        if (Objects.nonNull(tagEmptyCheck) && tagEmptyCheck.isTagEmpty() || !applicationCapabilities.isFlag0Bit6()) {
            applicationCapabilities.isFlag0Bit6();
            if (Objects.nonNull(tagEmptyCheck)) {
                tagEmptyCheck.isTagEmpty();
            }
            return true;
        }
        return false;
    }

    /**
     * Sends the outcome through the factory for the terminal's outcome request type, then calls
     * onComplete before clearing the current command, response, request, in-progress flag and
     * listeners, so the callback still sees that state. With no registered factory, a
     * SecurityException is thrown and none of this happens.
     */
    private void finishTransaction(DeviceMap terminalData, BaseTerminal currentTerminal, StepCallback callback, boolean readComplete) {
        Message request;
        RequestType platform = currentTerminal.sdkConfig.getOutcomeRequestType();
        if (MessageFactories.FACTORIES.containsKey(platform)) {
            request = ((RequestFactory) MessageFactories.FACTORIES.get(platform))
                    .buildAccountsRequest(
                            currentTerminal.sdkConfig.getSessionId(),
                            terminalData,
                            readComplete
                    );

            this.actionContext.send(request);
            callback.onComplete();
            currentTerminal.currentCommand = null;
            currentTerminal.currentResponse = null;
            currentTerminal.currentRequest = null;
            currentTerminal.inProgress = false;
            // The GENERATE AC response handler pointed listeners at the card's response list;
            // clear empties whichever list it refers to now.
            currentTerminal.listeners.clear();
            return;
        }
        throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
    }
}
