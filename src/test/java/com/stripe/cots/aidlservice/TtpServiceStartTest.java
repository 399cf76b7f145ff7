package com.stripe.cots.aidlservice;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.stripe.cots.aidlservice.simulated.SimulatedTtpService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** As shipped, the services' class cannot load: its string table comes from an empty literal. */
@RunWith(RobolectricTestRunner.class)
public class TtpServiceStartTest {
    @Test
    public void servicesFailToLoadOnTheirEmptyStringTable() {
        Throwable failure = assertThrows(ExceptionInInitializerError.class,
                () -> Robolectric.buildService(SimulatedTtpService.class).create());
        assertTrue(failure.getCause() instanceof ArrayIndexOutOfBoundsException);
        assertThrows(NoClassDefFoundError.class, () -> Robolectric.buildService(TtpService.class).create());
    }
}
