/*
 * Decides from the card's cryptogram data whether a transaction may continue to the next processor
 * or must end with an error response. A missing cryptogram, or a status-register request that the
 * cryptogram type does not allow, ends the transaction: an error response is posted as a request
 * and the outcome is completed. Otherwise, when relay resistance was performed, values derived
 * from several tags are handed to the track-2 tag object before control passes on.
 */
package com.s.fn;

import com.s.actions.Action;
import com.s.builders.MessageBuilders;
import com.s.context.ActionContext;
import com.s.context.TransactionState;
import com.s.logging.Logger;
import com.s.fy.RequestFactory;
import com.s.scheme.CardScheme;
import com.s.tags.ApplicationCryptogram;
import com.s.tags.CaPublicKeyIndex;
import com.gardatia.tags.Command;
import com.s.tags.CryptogramInformationData;
import com.gardatia.tags.DeviceMap;
import com.s.tags.DeviceRelayData;
import com.s.tags.MeasuredProcessingTime;
import com.gardatia.tags.StatusRegisterCommand;
import com.gardatia.tags.TerminalCapabilityConfig;
import com.s.tags.Track2Data;

public final class TerminalResponder implements com.s.processors.StateProcessor {

    private Logger tracker =
            Logger.create("ContactlessReaderSdk::core",
                    this.getClass().getSimpleName(), "3.0.4");

    private ActionContext context;
    private com.s.store.TagList primaryTags;
    private com.s.store.TagList secondaryTags;
    private com.s.store.TagList tertiaryTags;
    private com.s.store.ResponseBuilder responseBuilder;
    private NextStepProcessor processor;

    public TerminalResponder(
            ActionContext context,
            NextStepProcessor processor) {

        this.context = context;
        // The context's store must be a TagStore for these casts to succeed.
        this.primaryTags = ((com.s.gs.TagStore)context.getStore()).getPrimaryTags();
        this.secondaryTags = ((com.s.gs.TagStore)context.getStore()).getSecondaryTags();
        this.tertiaryTags = ((com.s.gs.TagStore)context.getStore()).getTertiaryTags();
        this.responseBuilder = ((com.s.gs.TagStore)context.getStore()).responseBuilder;
        this.processor = processor;
    }

    @Override
    public final void processTransaction(Action action, TransactionState terminal, com.s.outcome.OutcomeBuilder outcomeBuilder) {

        final com.s.transaction.CardTransactionState anotherTerminal = (com.s.transaction.CardTransactionState) terminal;
        final ApplicationCryptogram fileReadRecord1 = (ApplicationCryptogram) secondaryTags.find(40742);
        final CryptogramInformationData applicationProfile = (CryptogramInformationData) secondaryTags.find(40743);
        final StatusRegisterCommand appWithinCapabilityProfile = (StatusRegisterCommand) primaryTags.find(14647572);
        final TerminalCapabilityConfig btcProfile = (TerminalCapabilityConfig) primaryTags.find(149);
        // The tertiary tag's data is attached to every error response built below.
        final com.s.bytes.ByteData vlbData = this.tertiaryTags.find(14647597).getConnection();

        // Without a cryptogram the transaction ends with CARD_DATA_MISSING, and none of the later
        // checks run.
        if (fileReadRecord1 == null) {
            responseBuilder.collectDataElements();
            responseBuilder.dataElements.addVlb(vlbData);
            respond(responseBuilder.buildResponse(
                    com.s.hi.KernelError.CARD_DATA_MISSING), anotherTerminal, outcomeBuilder);
            return;
        }

        // For an AAC, an error is raised only when the status register reports both supported and
        // requested; otherwise processing continues.
        if (applicationProfile.isAac()) {

            if (appWithinCapabilityProfile.isSupported() && appWithinCapabilityProfile.isRequested()) {
                responseBuilder.collectDataElements();
                responseBuilder.dataElements.addVlb(vlbData);
                respond(responseBuilder.buildResponse(com.s.hi.KernelError.CARD_DATA_ERROR),
                        anotherTerminal, outcomeBuilder);
                return;
            }

            processor.process(action, anotherTerminal, outcomeBuilder);
        }
        else if (appWithinCapabilityProfile.isRequested()) {
            responseBuilder.collectDataElements();
            responseBuilder.dataElements.addVlb(vlbData);
            respond(responseBuilder.buildResponse(com.s.hi.KernelError.CARD_DATA_ERROR),
                    anotherTerminal, outcomeBuilder);
        }
        else {
            // Hand the relay resistance values over when relay resistance was performed
            if (btcProfile.isRelayResistancePerformed()) {
                final Track2Data ddolData =
                        (Track2Data) secondaryTags.find(87);

                // Relay values are applied only when the track-2 tag is present; otherwise
                // processing continues without them.
                if (ddolData != null) {
                    final CaPublicKeyIndex dolValue = (CaPublicKeyIndex) secondaryTags.find(
                            143);
                    // The index tag is optional; when it is absent, null is passed instead of
                    // failing.
                    final com.s.bytes.ByteData dolCommand =
                            dolValue == null ? null : dolValue.getConnection();
                    final Command transCommand =
                            primaryTags.find(14648071);
                    // This tag's value must hold at least four bytes: byte 1 gives
                    // authCurrencyCode, and bytes 2 and 3 give authCode.
                    final byte[] authCodeByte = ((DeviceRelayData)secondaryTags.find(14648066)).getConnection().toByteArray();
                    final int authCode = com.s.bytes.ByteConversions.twoBytesToInt(authCodeByte[2], authCodeByte[3]);
                    final int authCurrencyCode = com.s.bytes.ByteConversions.bytesToInt(new byte[]{authCodeByte[1]});
                    final long transactionAmount = com.s.bytes.ByteConversions.bytesToLong(((MeasuredProcessingTime)primaryTags.find(14648070)).getConnection().toByteArray());
                    // The amount is divided by ten and capped at 999. For example, 5678 gives 567,
                    // while 12345 gives 1234 and so becomes 999.
                    int pinLength = transactionAmount / 10 > 999 ? 999 : (int)Math.floor(transactionAmount / 10.0);
                    ddolData.applyRelayResistanceData(dolCommand,
                            transCommand.getConnection(), authCode, authCurrencyCode, pinLength);
                }
            }
            // Reached for every non-AAC result without the request flag, whether or not relay data
            // was applied.
            processor.process(action, anotherTerminal, outcomeBuilder);
        }
    }

    /**
     * Posts the error response as a request for the session's scheme and completes the outcome,
     * clearing no key state. It throws SecurityException when the scheme has no builder.
     */
    private void respond(DeviceMap responseTags, com.s.transaction.CardTransactionState anotherTerminal,
                         com.s.outcome.OutcomeBuilder outcomeBuilder) {

        CardScheme scheme = anotherTerminal.session.getScheme();
        if (MessageBuilders.builders.containsKey(scheme)) {
            Action onlineAction =
                    ((RequestFactory) MessageBuilders.builders.get(scheme))
                            .buildAccountsRequest(anotherTerminal.session.getReference(), responseTags, false);
            context.post(onlineAction);
            outcomeBuilder.complete();
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
