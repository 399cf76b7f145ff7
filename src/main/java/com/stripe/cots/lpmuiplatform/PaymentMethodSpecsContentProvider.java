/*
 * Supplies a DelegatingContentProvider with a DelegateFactory. Given a Context, the factory builds
 * the payment method specs URI from the package name and instantiates a ProviderDelegate through a
 * constructor, taking (Context, Uri), that it gets from MethodCache. getDelegateFactory returns
 * that same factory on each call and updates the two static counters.
 */
package com.stripe.cots.lpmuiplatform;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.runtime.provider.DelegateFactory;
import com.runtime.provider.DelegatingContentProvider;
import com.runtime.provider.ProviderDelegate;
import com.s.reflect.MethodCache;
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsConstantsKt;

import java.lang.reflect.Constructor;

public final class PaymentMethodSpecsContentProvider extends DelegatingContentProvider {
    private static int state;
    private static int counter = 1;

    /**
     * Builds the delegate reflectively from the context and the payment method specs URI.
     */
    private final DelegateFactory factory = context -> {
        try {
            Uri ttpPaymentMethodSpecsUri = PaymentMethodSpecsConstantsKt.getTtpPaymentMethodSpecsUri(context.getPackageName());
            Object instance;
            try {
                Object[] objArr = {context, ttpPaymentMethodSpecsUri};
                // Uses the cached constructor if there is one; otherwise MethodCache.resolve looks
                // one up for the parameter types Context and Uri, and newInstance receives the
                // arguments in that order.
                Object cached = MethodCache.getCached(1614137668);
                instance = ((Constructor) (cached == null
                        ? MethodCache.resolve(42 - KeyEvent.keyCodeFromString(""),
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30482),
                        49780 - TextUtils.getTrimmedLength(""), -883580031, false, null,
                        new Class[]{Context.class, Uri.class}) : cached)).newInstance(objArr);
            } catch (Throwable th) {
                // Reflective calls wrap the real error, so the cause is rethrown when present and
                // the original throwable otherwise.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            ProviderDelegate delegate = (ProviderDelegate) instance;
            int i = counter;
            int i1 = i & 0x2f;
            // Reduces to counter + 47, so state becomes (counter + 47) % 128; counter 1 gives 48.
            int i2 = i1 - ~-(-(i ^ 0x2f | i1)) - 1;
            state = i2 % 128;
            int i3 = i2 % 2;
            return delegate;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    };

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public DelegateFactory getDelegateFactory() {
        int i = state;
        // Reduces to state + 57, so counter becomes (state + 57) % 128; state 48 gives 105.
        int i1 = (i & ~0x39 | ~i & 0x39) - ~-(-((i & 0x39) << 1)) - 1;
        int i2 = i1 % 128;
        counter = i2;
        int i3 = i1 % 2;
        DelegateFactory billing = this.factory;
        // (a & 3) + (a | 3) equals a + 3, so state becomes (counter + 3) % 128.
        int i4 = (i2 & 3) + (i2 | 3);
        state = i4 % 128;
        int i5 = i4 % 2;
        return billing;
    }

    @Override
    public boolean onCreate() {
        return super.onCreate();
    }
}
