/*
 * Starts the Capacitor bridge activity with the Stripe Terminal plugin registered before bridge
 * setup runs.
 */
package com.velnenix.station;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
  @Override public void onCreate(Bundle savedInstanceState) {
    registerPlugin(StripeTerminalPlugin.class);
    super.onCreate(savedInstanceState);
  }
}
