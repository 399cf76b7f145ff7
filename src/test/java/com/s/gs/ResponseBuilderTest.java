package com.s.gs;

import static org.junit.Assert.assertEquals;

import com.gardatia.tags.DeviceMap;
import com.gardatia.tags.OutcomeParameterSet;
import com.s.hi.KernelError;
import com.s.hi.OutcomeStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The outcome that a card's error status word ends the transaction with. */
@RunWith(RobolectricTestRunner.class)
public class ResponseBuilderTest {
    @Test
    public void anErrorStatusWordEndsTheApplicationWithTheStatusWordInTheErrorIndication() {
        final TransactionData data = new TransactionData();
        data.clearAll();

        final DeviceMap outcome = data.responseBuilder.buildError(KernelError.STATUS_BYTES, (short) 0x6A82);

        final OutcomeParameterSet parameters = (OutcomeParameterSet) outcome.get(0xDF8129);
        assertEquals(OutcomeStatus.END_APPLICATION, parameters.getStatus());
        assertEquals("40F0F0F080F0FF00", parameters.value().toHexString());
        // Discretionary data: the error indication, L2 STATUS BYTES, SW 6A82, message ERROR - OTHER CARD.
        assertEquals("FF81060ADF8115060003006A821C", hex(outcome.get(0xFF8106).encode()));
        // UI request: ERROR - OTHER CARD, not ready.
        assertEquals("1C00", outcome.get(0xDF8116).value().toHexString().substring(0, 4));
        assertEquals(parameters, data.getKernelTags().getTag(0xDF8129));
    }

    private static String hex(final byte[] bytes) {
        return com.s.bytes.ByteData.wrap(bytes).toHexString();
    }
}
