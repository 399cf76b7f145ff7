package com.pelvinex.app.ttpkernel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.HashMap;

import org.junit.Test;

import stubs.card.CardProfile;
import stubs.card.StandInCard;

public class ContactlessKernelTest {

    static ContactlessResult transact(StandInCard card, String capabilities) {
        card.powerOn();
        HashMap<String, byte[]> terminal = new HashMap<>();
        terminal.put("9F02", StandInCard.hex("000000002500"));
        terminal.put("009C", new byte[] {0x00});
        terminal.put("9F1A", StandInCard.hex("0250"));
        terminal.put("5F2A", StandInCard.hex("0978"));
        terminal.put("9F66", StandInCard.hex("26000080"));
        terminal.put("9F33", StandInCard.hex(capabilities));
        ContactlessConfiguration.getInstance().setTerminalData(terminal);
        return ContactlessKernel.getInstance(null).performTransaction(new NfcTransceiver() {
            public boolean isCardPresent() {
                return true;
            }

            public byte[] transceive(byte[] command) throws IOException {
                return card.transmit(command);
            }
        }, ContactlessConfiguration.getInstance());
    }

    @Test
    public void transactionGoesOnlineWithTheCardsCryptogramAndCvm() {
        StandInCard card = new StandInCard(CardProfile.plainCard());
        ContactlessResult result = transact(card, "E068C8");
        assertEquals(TtpOutcome.APPROVED, result.getFinalOutcome());
        assertArrayEquals(StandInCard.hex(CardProfile.PAN), result.getData().get("5A"));
        assertArrayEquals(new byte[] {(byte) 0x80}, result.getData().get("9F27"));
        assertArrayEquals(new byte[] {0, (byte) card.getAtc()}, result.getData().get("9F36"));
        // The card's CVM list asks for online PIN, which these terminal capabilities support.
        assertArrayEquals(new byte[] {(byte) 0xDF, 0x03, 0x01, TtpCVMKernelOutcome.ONLINE_PIN.getValue()},
                result.getInternalData().get("DF03"));

        // Without online PIN the list's next rule, signature, applies.
        result = transact(card, "E028C8");
        assertArrayEquals(new byte[] {(byte) 0xDF, 0x03, 0x01, TtpCVMKernelOutcome.SIGNATURE.getValue()},
                result.getInternalData().get("DF03"));
    }
}
