package com.velnenix.station;

import android.app.Application;

import com.stripe.stripeterminal.TerminalApplicationDelegate;
import com.stripe.stripeterminal.taptopay.TapToPay;

public class MainApplication extends Application {
  @Override public void onCreate() {
    super.onCreate();

    // Skip Terminal application setup when running inside the Tap to Pay process.
    if (TapToPay.Companion.isInTapToPayProcess()) {
      return;
    }

    // Stripe Terminal expects this call from Application.onCreate; it is reached only outside the
    // Tap to Pay process.
    TerminalApplicationDelegate.onCreate(this);
  }
}
