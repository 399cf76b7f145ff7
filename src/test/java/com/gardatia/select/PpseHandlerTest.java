package com.gardatia.select;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gardatia.parser.FciTemplateParser;
import com.s.af.SelectPPSEResponseContent;
import com.s.dq.ByteCodec;
import com.s.dq.ByteConverter;
import com.s.p.DirectoryEntry;
import com.s.p.ProprietaryTemplateDataPpse;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

import org.junit.Test;

import stubs.card.CardProfile;
import stubs.card.StandInCard;
import stubs.cardconnector.StandInCardConnector;

/** The SELECT PPSE answer through PpseHandler and its parsers: the card's directory, and answers that lack a part. */
public class PpseHandlerTest {
    private final PpseHandler handler =
            new PpseHandler(new FciTemplateParser<ProprietaryTemplateDataPpse>(new PpseParser(new TlvGroupParser())));

    private SelectPPSEResponseContent parse(byte[] answer) {
        return (SelectPPSEResponseContent) handler.parse(answer);
    }

    private static String tlv(String tag, String valueHex) {
        return ByteCodec.toHex(new Tlv(tag, valueHex).toByteArray());
    }

    @Test
    public void theCardsDirectoryGivesOneEntryPerApplication() {
        StandInCardConnector connector = new StandInCardConnector(new StandInCard(CardProfile.plainCard()));
        connector.setEnabled(true);
        byte[] answer = connector.execute(new ApduRequest<>(new RequestHeader(0x00, 0xA4, 0x04, 0x00),
                new HexStringCommandData(ByteCodec.toHex("2PAY.SYS.DDF01".getBytes())), 0)).getContent();

        List<DirectoryEntry> entries = parse(answer).getContent().getFciProprietaryTemplate().getFciIssuerData().getDirectoryEntries();
        assertEquals(2, entries.size());
        assertEquals("A000000333010101", ByteCodec.toHex(entries.get(0).getAdfName().getContent()));
        assertEquals("CREDIT", new String(entries.get(1).getCardApplication().getApplicationLabel().getContent()));
        assertArrayEquals(new byte[] {2}, entries.get(1).getCardApplication().getApplicationPriority().getContent());
    }

    @Test
    public void everyEntryOfTheDirectoryIsRead() {
        // Two entries of the same length, and an empty entry before a full one.
        String sameLength = tlv("6F", tlv("A5", tlv("BF0C", tlv("61", tlv("4F", "A1B2")) + tlv("61", tlv("4F", "C1C2")))));
        List<DirectoryEntry> entries = parse(ByteConverter.hexToBytes(sameLength)).getContent().getFciProprietaryTemplate()
                .getFciIssuerData().getDirectoryEntries();
        assertEquals(2, entries.size());
        assertEquals("C1C2", ByteCodec.toHex(entries.get(1).getAdfName().getContent()));
        String emptyFirst = tlv("6F", tlv("A5", tlv("BF0C", "6100" + tlv("61", tlv("4F", "A0000001523010")))));
        assertEquals(2, parse(ByteConverter.hexToBytes(emptyFirst)).getContent().getFciProprietaryTemplate()
                .getFciIssuerData().getDirectoryEntries().size());
    }

    @Test
    public void missingPartsGiveNoContentOrTheLowestPriority() {
        // No outer template: nothing is parsed.
        assertNull(parse(ByteConverter.hexToBytes(tlv("84", "A0000001523010"))).getContent());
        // No issuer discretionary data: the template stands without a directory.
        String noDirectory = tlv("6F", tlv("84", "A0000001523010") + tlv("A5", tlv("50", "4445424954")));
        assertNull(parse(ByteConverter.hexToBytes(noDirectory)).getContent().getFciProprietaryTemplate().getFciIssuerData());
        // An entry without a priority indicator takes 0F.
        String noPriority = tlv("6F", tlv("A5", tlv("BF0C", tlv("61", tlv("4F", "A0000001523010") + tlv("50", "4445424954")))));
        DirectoryEntry entry = parse(ByteConverter.hexToBytes(noPriority)).getContent().getFciProprietaryTemplate()
                .getFciIssuerData().getDirectoryEntries().get(0);
        assertArrayEquals(new byte[] {0x0F}, entry.getCardApplication().getApplicationPriority().getContent());
    }
}
