package com.unionpay.kernel.kernel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.unionpay.kernel.error.ErrorCode;
import com.unionpay.kernel.exception.TransceiveException;
import com.unionpay.kernel.tlv.TlvCodec;
import com.unionpay.kernel.tlv.TlvEntryList;
import com.unionpay.kernel.transaction.ContactlessFlow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import stubs.card.CardCommand;
import stubs.card.CardProfile;
import stubs.card.StandInCard;

public class UPContactlessKernelTest {

    /** The reader's side of the link, as a caller hands it in: the stand-in card in the field. */
    static UPNfcTransceiver transceiver(StandInCard card) {
        card.powerOn();
        return command -> {
            try {
                return card.transmit(command);
            } catch (IOException e) {
                throw new TransceiveException(ErrorCode.NO_RESPONSE);
            }
        };
    }

    static HashMap<String, byte[]> terminalData(String aid, String amount) {
        HashMap<String, byte[]> data = new HashMap<>();
        data.put("9F06", StandInCard.hex(aid));
        data.put("9F02", StandInCard.hex(amount));
        data.put("DF01", StandInCard.hex("000000005000"));
        data.put("DF02", StandInCard.hex("000000100000"));
        data.put("9F66", StandInCard.hex("26000080"));
        return data;
    }

    static UPContactlessResult transact(StandInCard card, String aid, String amount) {
        UPContactlessKernel kernel = UPContactlessKernel.getInstance();
        kernel.setTerminalData(terminalData(aid, amount));
        return kernel.performTransaction(transceiver(card), true);
    }

    @Test
    public void transactionSelectsTheCardsAidAndStopsAtTheHiddenTagStrings() {
        StandInCard card = new StandInCard(CardProfile.plainCard());
        UPContactlessResult result = transact(card, "A000000333010101", "000000001000");
        // The card answered the SELECT with its FCI; reading it runs through tagToHex, whose
        // prefix string is hidden, so the kernel gives up on the application.
        assertArrayEquals(StandInCard.hex("00A4040008A00000033301010100"), result.getLastAPDUCommand());
        assertArrayEquals(new byte[] {(byte) 0x90, 0}, result.getLastSW());
        assertEquals(Outcome.TRYNEXT, result.getOutcome());
        assertEquals(ErrorCode.AID_RESPONSE_ERROR, result.getErrorCodeMsg());
        assertThrows(StringIndexOutOfBoundsException.class, () -> TlvCodec.tagToHex((short) 0x84));
    }

    @Test
    public void errorPaths() {
        // Terminal checks: an amount at the contactless limit ends the transaction before any command.
        StandInCard card = new StandInCard(CardProfile.plainCard());
        UPContactlessResult result = transact(card, "A000000333010101", "000000100000");
        assertEquals(ErrorCode.AMOUNT_EXCEEDS, result.getErrorCodeMsg());
        assertNull(result.getLastAPDUCommand());

        // No matching AID: the card answers 6A82.
        result = transact(card, "A000000333010199", "000000001000");
        assertArrayEquals(new byte[] {0x6A, (byte) 0x82}, result.getLastSW());
        assertEquals(Outcome.TRYNEXT, result.getOutcome());
        assertEquals(ErrorCode.AID_RESPONSE_ERROR, result.getErrorCodeMsg());

        // GET PROCESSING OPTIONS answered with an error status word, then with 6986 (try again).
        card.getProfile().getErrors().put(CardCommand.GET_PROCESSING_OPTIONS, 0x6A80);
        TlvEntryList noPdol = new TlvEntryList(new ArrayList<>(), true);
        result = new UPContactlessResult();
        new ContactlessFlow(terminalData("A000000333010101", "000000001000"))
                .runGetProcessingOptions(noPdol, transceiver(card), result);
        assertArrayEquals(StandInCard.hex("80A8000002830000"), result.getLastAPDUCommand());
        assertEquals(Outcome.ABORTED, result.getOutcome());
        assertEquals(ErrorCode.GPO_RESPONSE_ERROR, result.getErrorCodeMsg());

        card.getProfile().getErrors().put(CardCommand.GET_PROCESSING_OPTIONS, 0x6986);
        result = new UPContactlessResult();
        new ContactlessFlow(terminalData("A000000333010101", "000000001000"))
                .runGetProcessingOptions(noPdol, transceiver(card), result);
        assertEquals(Outcome.TRYAGAIN, result.getOutcome());
        assertEquals(ErrorCode.GPO_RESPONSE_6986, result.getErrorCodeMsg());
    }
}
