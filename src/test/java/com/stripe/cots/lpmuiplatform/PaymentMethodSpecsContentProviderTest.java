package com.stripe.cots.lpmuiplatform;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import com.s.reflect.HiddenMemberException;
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsConstantsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The specs are read from the provider that the manifest declares; its delegate is hidden, so the read fails plainly. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodSpecsContentProviderTest {
    @Test
    public void readingTheSpecsStopsAtTheHiddenDelegate() {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = PaymentMethodSpecsConstantsKt.getTtpPaymentMethodSpecsUri(context.getPackageName());
        HiddenMemberException hidden = assertThrows(HiddenMemberException.class,
                () -> context.getContentResolver().openInputStream(uri));
        assertTrue(hidden.getMessage().contains("hidden"));
    }
}
