/*
 * Prepares terminal-side data before the card message is sent. It resets the session, seeds
 * terminal data and loads the kernel's saved data into config data. It fills in missing or invalid
 * config values and copies selected card values into the session. It adds empty elements for
 * requested tags, a generated nonce and terminal capabilities. Finally it sends the card rule
 * builder's message and responds with the after-terminal-data transition.
 */
package com.s.ga;

import com.s.action.ActionContext;
import com.s.card.CdCard;
import com.s.data.HexData;
import com.s.kernel.Kernel;
import com.s.logging.Logger;
import com.s.message.ProcessMessage;
import com.s.request.SaaSRequest;
import com.s.security.account;
import com.s.session.SessionData;
import com.s.gs.TagStore;
import com.s.startup.StartUp;
import com.gardatia.tags.Command;
import com.gardatia.tags.CommandDevice;
import com.gardatia.tags.DeviceFactory;
import com.s.tags.TerminalData;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class TerminalDataStep extends KernelStep {
    /**
     * Source of the random bytes stored as the unpredictable number element.
     */
    private final account nonceGenerator;

    public TerminalDataStep(ActionContext actionContext1, account nonceGenerator1) {
        super(actionContext1);
        nonceGenerator = nonceGenerator1;
    }

    @Override
    public final void execute() {
        Logger log = logger;
        // The reset runs first so the preference and connect-tag values written later in this
        // method are not cleared.
        storage.session.reset();

        Command processingOption = DeviceFactory.of(40830, HexData.fromHex("01"));
        storage.terminalData().put(processingOption);

        // Loads the data StoreDataStep saved on the kernel; the defaults below only add to or
        // replace what it provides.
        storage.configData().load(kernel.savedData);

        // Current date in YYMMDD format when none is configured
        if (storage.configData().get(Integer.valueOf(154)) == null) {
            // LocalDate.now uses the system default time zone.
            String stringDate = LocalDate.now()
                    .format(DateTimeFormatter.ofPattern("yyMMdd"));
            storage.configData().put(DeviceFactory.of(154, HexData.fromHex(stringDate)));
        }

        Command vmsData = storage.configData().get(Integer.valueOf(40830));
        // The element is replaced only when it exists, has a value, and that value is not valid;
        // an absent element stays absent.
        if (((vmsData != null) && (vmsData.getConnection() != null)) && (!vmsData.getConnection().isValid())) {
            storage.configData().replace(DeviceFactory.of(40830, HexData.fromHex("01")));
            log = logger;
        }

        Command comm = storage.cardData().get(Integer.valueOf(24365));
        // When the card supplied this element, its value becomes the session preference; otherwise
        // the preference is not set here.
        if (comm != null) {
            SessionData d = storage.session;
            HexData value = comm.getConnection();
            d.preferences.set(value);
        }

        Command cardElement = storage.cardData().get(Integer.valueOf(40797));
        TerminalData terminal;
        if (cardElement != null) {
            terminal = (TerminalData) cardElement;
        } else {
            terminal = null;
        }
        // Only an enabled terminal element sets the connect tag, using the first byte of the value
        // configured under 14647600.
        if ((terminal != null) && (terminal.isEnabled())) {
            SessionData d = storage.session;
            HexData value = storage.configData().get(Integer.valueOf(14647600)).getConnection();
            d.connectTag.setByte(value.byteAt(0));
        }

        // Empty elements for every tag the kernel asks for
        Kernel ke = kernel;
        TagStore terminalData = storage.terminalData();
        int[] merchantTags = ke.requestedTags;
        // Each requested tag gets an empty element; an empty requestedTags array adds nothing.
        for (int merchantData : merchantTags) {
            terminalData.put(DeviceFactory.empty(merchantData));
        }

        log = logger;
        try {
            // If nonce generation throws, the exception is caught and the flow continues without
            // an unpredictable number element.
            byte[] nonce = nonceGenerator.generateNonce();
            Command unpredictableNumber = DeviceFactory.ofBytes(40759, nonce);
            log = logger;
            HexData.of(nonce).toHex();
            log = logger;
            storage.terminalData().put(unpredictableNumber);
        } catch (Exception e1) {
            log = logger;
        }

        // Terminal capabilities filled from the configured capability bytes
        TagStore configData = storage.configData();
        // Capabilities start empty. Each capability byte is applied only when its config element
        // exists, using the first byte of that element's value.
        CommandDevice terminalCapabilities = (CommandDevice) DeviceFactory.empty(40755);
        Command cardInputCapability = configData.get(Integer.valueOf(14647575));
        Command securityCapability = configData.get(Integer.valueOf(14647583));
        if (securityCapability != null) {
            terminalCapabilities.setSecurityCapability(securityCapability.getConnection().byteAt(0));
        }
        if (cardInputCapability != null) {
            terminalCapabilities.setCardDataInputCapability(cardInputCapability.getConnection().byteAt(0));
        }
        storage.terminalData().put(terminalCapabilities);

        log = logger;
        SaaSRequest req = kernel.rules.cardRule();
        if (StartUp.elementBuilders.containsKey(req)) {
            CdCard engine = (CdCard) StartUp.elementBuilders.get(req);
            ProcessMessage pdolCDCardProcess = engine.create(kernel.rules.requestId());

            sender.send(pdolCDCardProcess);
            responder.respond(kernel.transitions.afterTerminalData());
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
