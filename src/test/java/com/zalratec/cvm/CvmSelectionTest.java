package com.zalratec.cvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.s.bytes.ByteData;
import com.s.gs.TransactionData;
import com.s.hi.CvmOutcome;
import com.s.hi.KernelError;
import com.s.hi.OutcomeStatus;
import com.s.runtime.ActionContext;

import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CVM selection over the card's CVM list, the AIP and the terminal's CVM capability. */
@RunWith(RobolectricTestRunner.class)
public class CvmSelectionTest {
    private final ActionContext context = new ActionContext();
    private final TransactionData data = (TransactionData) context.session();

    private void transaction(final String cvmList, final String terminalCapabilities) {
        data.clearAll();
        data.getCardTags().putTag(DeviceFactory.create(0x82, ByteData.fromHex("1980")));
        data.getCardTags().putTag(DeviceFactory.create(0x8E, ByteData.fromHex(cvmList)));
        data.getTransactionTags().putTag(DeviceFactory.create(0x9C, ByteData.fromHex("00")));
        data.getKernelTags().putTag(DeviceFactory.create(0x9F33, ByteData.fromHex(terminalCapabilities)));
        data.getKernelTags().putTag(DeviceFactory.create(0x9F34, ByteData.allocate(0)));
        data.getKernelTags().putTag(DeviceFactory.create(0x95, ByteData.allocate(0)));
    }

    private String tag(final int tag) {
        return data.getKernelTags().getTag(tag).value().toHexString();
    }

    @Test
    public void theFirstRuleThatTheTerminalSupportsIsChosen() {
        // Plaintext PIN by the ICC (unsupported here), then online PIN, both "if terminal supports".
        transaction("00000000" + "00000000" + "4103" + "4203", "E048C8");

        assertTrue(new CvmFallbackCheck(context).performAssessment().equals(true));
        assertTrue((Boolean) new TransactionProcessor(context).performAssessment());

        assertEquals("420300", tag(0x9F34));
        assertEquals(CvmOutcome.ONLINE_PIN, data.responseBuilder.outcomeParams.getCvm());
        assertEquals("0000040000", tag(0x95));
    }

    @Test
    public void whenNoRuleAppliesCardholderVerificationFails() {
        transaction("00000000" + "00000000" + "4103", "E008C8");

        new TransactionProcessor(context).performAssessment();

        assertEquals("3F0001", tag(0x9F34));
        assertEquals(CvmOutcome.NO_CVM, data.responseBuilder.outcomeParams.getCvm());
        assertEquals("0000800000", tag(0x95));
    }

    @Test
    public void aCvmListWithoutBothAmountsIsACardDataError() {
        transaction("00000000" + "00000000" + "4103", "E048C8");
        assertFalse(((Optional<?>) new CardDataErrorFinder(context).performAssessment()).isPresent());

        transaction("000000", "E048C8");
        data.getTransactionTags().putTag(DeviceFactory.create(0xDF812D, ByteData.fromHex("000013")));
        final DeviceMap outcome = (DeviceMap) ((Optional<?>) new CardDataErrorFinder(context).performAssessment()).get();

        assertEquals(OutcomeStatus.END_APPLICATION, data.responseBuilder.outcomeParams.getStatus());
        assertEquals(KernelError.CARD_DATA_ERROR.getCode(), data.responseBuilder.errorIndication.value().bytes()[1]);
        assertEquals("DF812D03000013", outcome.get(0xFF8105).value().toHexString());
    }
}
