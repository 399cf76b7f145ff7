package com.s.gr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.gardatia.tags.OutcomeParameterSet;
import com.s.bytes.ByteData;
import com.s.gs.TransactionData;
import com.s.hi.OutcomeStatus;
import com.s.runtime.ActionContext;

import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount checks: an amount over the reader's limit, and no amount at all. */
@RunWith(RobolectricTestRunner.class)
public class AmountChecksTest {
    private final ActionContext context = new ActionContext();
    private final TransactionData data = (TransactionData) context.session();

    @SuppressWarnings("unchecked")
    private Optional<DeviceMap> limitCheck(final String amount) {
        data.clearAll();
        data.getTransactionTags().putTag(DeviceFactory.create(0x9F02, ByteData.fromHex(amount)));
        data.getKernelTags().putTag(DeviceFactory.create(0xFF000002, ByteData.fromHex("000000010000")));
        return (Optional<DeviceMap>) new AmountLimitValidation(context).performAssessment();
    }

    @Test
    public void anAmountOverTheLimitAsksForTheNextApplication() {
        assertFalse(limitCheck("000000009999").isPresent());
        assertFalse(limitCheck("000000010000").isPresent());

        final DeviceMap outcome = limitCheck("000000010001").get();

        final OutcomeParameterSet parameters = (OutcomeParameterSet) outcome.get(0xDF8129);
        assertEquals(OutcomeStatus.SELECT_NEXT, parameters.getStatus());
        // Field off request FF; the error indication holds L2 MAX LIMIT EXCEEDED.
        assertEquals("FF", parameters.value().toHexString().substring(12, 14));
        assertEquals("05", data.responseBuilder.errorIndication.value().toHexString().substring(2, 4));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aMissingAmountEndsTheApplication() {
        data.clearAll();

        final DeviceMap outcome = ((Optional<DeviceMap>) new AmountValidation(context).performAssessment()).get();

        assertEquals(OutcomeStatus.END_APPLICATION, ((OutcomeParameterSet) outcome.get(0xDF8129)).getStatus());
    }
}
