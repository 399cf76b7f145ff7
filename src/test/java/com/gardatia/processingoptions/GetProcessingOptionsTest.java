package com.gardatia.processingoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardatia.gpo.GetProcessingOptionsHandler;
import com.s.dq.ByteCodec;
import com.s.gpo.GetProcessingOptionsResponse;
import com.sdk.apdu.SuccessStatusCheck;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import org.junit.Test;

import stubs.card.CardCommand;
import stubs.card.CardProfile;
import stubs.card.StandInCard;
import stubs.cardconnector.StandInCardConnector;

/** GET PROCESSING OPTIONS on the stand-in card: the card's AIP and AFL, or its refusal as the command's error. */
public class GetProcessingOptionsTest {
    private static GetProcessingOptionsResponse gpo(CardProfile profile) {
        StandInCardConnector connector = new StandInCardConnector(new StandInCard(profile));
        connector.setEnabled(true);
        connector.execute(new ApduRequest<>(new RequestHeader(0x00, 0xA4, 0x04, 0x00), new HexStringCommandData("A0000001523010"), 0));
        // The plain card's PDOL asks for 33 bytes.
        RequestData<byte[]> pdolData = new RequestData<byte[]>(new Tlv("83", new byte[33]).toByteArray()) {
            @Override
            public byte[] toByteArray() {
                return getData();
            }
        };
        return (GetProcessingOptionsResponse) new GetProcessingOptions(
                new ApduRequest<>(new RequestHeader(0x80, 0xA8, 0x00, 0x00), pdolData, 0),
                new GetProcessingOptionsHandler(), new SuccessStatusCheck()).execute(connector);
    }

    @Test
    public void theCardsTemplateGivesItsDataObjectsAndARefusalTheError() {
        GetProcessingOptionsResponse accepted = gpo(CardProfile.plainCard());
        assertTrue(accepted.isSuccessful());
        Tlv aip = accepted.getContent().tlvs.get(0);
        assertEquals("82", aip.getTag());
        assertEquals("1980", ByteCodec.toHex(aip.getContent()));

        CardProfile refusing = CardProfile.plainCard();
        refusing.getErrors().put(CardCommand.GET_PROCESSING_OPTIONS, 0x6985);
        GetProcessingOptionsResponse refused = gpo(refusing);
        assertFalse(refused.isSuccessful());
        assertNull(refused.getContent());
        assertEquals(0x6985, refused.getError().getStatusWord());
    }
}
