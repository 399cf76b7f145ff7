package com.payment.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.s.bytes.ByteData;
import com.s.hi.TransactionType2;
import com.s.scheme.CardScheme;
import com.s.types.CvmMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The terminal action codes: only missing ones are chosen; the choice reads hidden names, so its switch map fails to load. */
@RunWith(RobolectricTestRunner.class)
public class ActionCodeProviderTest {
    @Test
    public void givenActionCodesStayAndMissingOnesFailOnHiddenNames() {
        final ActionCodeProvider provider = new ActionCodeProvider(
                TransactionType2.TRANSACTION_TYPE_PURCHASE, CardScheme.MAESTRO, CvmMethod.ONLINE_PIN);
        final DeviceMap given = new DeviceMap();
        for (final int tag : new int[] {0xDF8120, 0xDF8121, 0xDF8122}) {
            given.add(DeviceFactory.create(tag, ByteData.fromHex("0000000000")));
        }

        provider.provideTags(given);

        assertEquals(3, given.size());
        assertEquals("0000000000", given.get(0xDF8121).value().toHexString());
        assertThrows(LinkageError.class, () -> provider.provideTags(new DeviceMap()));
    }
}
