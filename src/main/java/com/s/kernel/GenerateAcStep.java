/*
 * Chooses the flag stored with the card's request type, then issues GENERATE AC. process derives
 * that flag from the terminal's verify flag, the capability configuration in tag 149 and the
 * card's capability tags. applyResponse then stores a new ReferenceControl under terminal tag
 * 14647572, and that control goes in the command's device map. After sending, the callback
 * advances to the terminal's next key.
 */
package com.s.kernel;

import com.s.apdu.CommandStep;
import com.s.callback.StepCallback;
import com.s.command.CommandType;
import com.s.context.ActionContext;
import com.s.context.TerminalState;
import com.s.data.TagRepository;
import com.s.gs.TagStore;
import com.s.message.Message;
import com.s.tags.ApplicationProfile;
import com.s.tags.CapabilityInfo;
import com.s.tags.CardAuthData;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.gardatia.tags.ReaderFlag;
import com.s.tags.ReferenceControl;
import com.gardatia.tags.StatusItem;
import com.gardatia.tags.TerminalCapabilityConfig;
import com.zalratec.base.BaseTerminal;

import java.util.Objects;

public final class GenerateAcStep extends CommandStep {
    /**
     * Field initializers run after CommandStep's constructor, so they depend on it having set
     * actionContext. cardTags holds the repository's terminal tags and deviceTags its card tags.
     */
    private TagStore cardTags = ((TagRepository) actionContext.getTagRepository()).getTerminalTags();
    private TagStore deviceTags = ((TagRepository) actionContext.getTagRepository()).getCardTags();
    private TagStore sessionTags = ((TagRepository) actionContext.getTagRepository()).getSessionTags();


    public GenerateAcStep(ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    public final void process(Message currentTerminal, TerminalState nfcCardService, StepCallback callback) {
        BaseTerminal currentTerminal2 = (BaseTerminal) nfcCardService;
        TerminalCapabilityConfig customCardCapability = (TerminalCapabilityConfig) this.cardTags.get(149);
        CardAuthData cardAuth = (CardAuthData) this.cardTags.get(-16777204);
        ReaderFlag verifyFlag = (ReaderFlag) this.cardTags.get(-16777197);
        CapabilityInfo customTerminalCapability = (CapabilityInfo) this.deviceTags.get(40797);
        // Worked case: with the verify flag set, feature 3 off, the card-auth flag set and card
        // tag 40797 absent, the result is false. With the verify flag clear, the result is false.
        if (verifyFlag.isSet()) {
            if (customCardCapability.isFeature3Enabled()) {
                ApplicationProfile terminalCapabilities = (ApplicationProfile) this.deviceTags.get(130);

                // The card authentication flag is cleared only when session tag 14647579 is
                // enabled and card tag 130 supports the feature; the flag passed on is false in
                // both cases.
                boolean isTerminalOnline = (((StatusItem) this.sessionTags.get(14647579)).isEnabled() && terminalCapabilities.isFeatureSupported());

                if (isTerminalOnline) {
                    cardAuth.clearFlag();
                }
                applyResponse(cardAuth, false);
            } else if (cardAuth.isFlagSet()) {
                applyResponse(cardAuth, Objects.nonNull(customTerminalCapability) && customTerminalCapability.isSupported());
            } else {
                applyResponse(cardAuth, true);
            }

        } else {
            applyResponse(cardAuth, false);
        }

        DeviceMap deviceMap = new DeviceMap();
        // This must come after applyResponse, so that entry 14647572 in the map is the control
        // just stored.
        deviceMap.putDevice(cardTags.get(14647559));
        deviceMap.putDevice(cardTags.get(14647572));
        sendCommand(
                CommandType.GENERATE_AC,
                currentTerminal2.transactionData.getRelatedData(),
                currentTerminal2,
                currentTerminal2.sdkConfig.getSessionId(),
                deviceMap
        );
        // Control moves on only after the command has been sent, to the step held in the
        // terminal's keys.
        callback.onNext(currentTerminal2.keys.get());
    }

    private void applyResponse(CardAuthData cardAuth, boolean isTerminalOnline) {
        // A new control is created on each call, carrying the card authentication request type and
        // the chosen flag. It is put into the terminal tags, where GenerateAcResponseHandler reads
        // it.
        ReferenceControl cardStateManager = (ReferenceControl) DeviceFactory.create(14647572);
        cardAuth.getConnection().toHexString();
        cardStateManager.setRequestType(cardAuth.getRequestType());
        cardStateManager.setFlag(isTerminalOnline);
        this.cardTags.put(cardStateManager);
    }

}
