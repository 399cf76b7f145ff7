package com.s.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.s.dq.ByteConverter;
import com.s.p.ProprietaryTemplateDataSelect;
import com.s.select.SelectResponse;
import com.s.select.SelectResult;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;

import org.junit.Test;

import stubs.card.CardProfile;
import stubs.card.StandInCard;

/** A SELECT of an application on the stand-in card, read into its proprietary template data, or the card's refusal. */
public class SelectResponseParserTest {
    private final StandInCard card = new StandInCard(CardProfile.plainCard());
    private final SelectResponseParser parser = new SelectResponseParser(new ProprietaryTemplateParser(new TlvDataParser()));

    private byte[] select(String aid) throws Exception {
        card.powerOn();
        return card.transmit(new ApduRequest<>(new RequestHeader(0x00, 0xA4, 0x04, 0x00), new HexStringCommandData(aid), 0).toByteArray());
    }

    @Test
    public void anApplicationsAnswerGivesItsLabelPriorityAndPdol() throws Exception {
        ProprietaryTemplateDataSelect template = parser.parseResponse(select("A0000001523010")).getTemplate();

        assertEquals("CREDIT", new String(template.getApplication().getApplicationLabel().getContent()));
        assertArrayEquals(new byte[]{2}, template.getApplication().getApplicationPriority().getContent());
        assertArrayEquals(ByteConverter.hexToBytes(CardProfile.PLAIN_PDOL), template.getPdol().getContent());
        assertNull(template.getFciIssuerData());
    }

    @Test
    public void anUnknownAidGivesNoTemplateAndTheCardsStatusWord() throws Exception {
        byte[] answer = select("A0000009999999");

        SelectResponse response = new SelectResponse();
        response.setContent(parser.parseResponse(answer));
        response.setError(parser.createError(answer));

        assertNull(((SelectResult) response.getContent()).getTemplate());
        assertEquals(0x6A82, ((SelectApduError) response.getError()).getStatusWord());
        assertFalse(response.isSuccessful());
    }
}
