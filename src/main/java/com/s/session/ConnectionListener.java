/*
 * One-shot connection callback. When the connector reports a connection, it unregisters itself
 * from that connector and then tells the session callback that the session is ready. It also keeps
 * a static call counter that decides when a cached thread id is refreshed.
 */
package com.s.session;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;

public final class ConnectionListener implements CardConnector.OnConnectionEstablishedCallback {
    public static int callCount;
    public static int cachedThreadId;
    final CardConnector connector;
    final CardSessionImpl session;
    final SessionCallback callback;

    ConnectionListener(CardConnector connector, CardSessionImpl CardSession, SessionCallback sessionCallback) {
        this.connector = connector;
        this.session = CardSession;
        this.callback = sessionCallback;
    }

    public final void onConnectionSet() {
        // Cleared before notifying, so a later connection event on this connector no longer calls
        // onReady through this listener.
        this.connector.setOnConnectionEstablishedCallback(null);

        this.callback.onReady();
    }

    // Refreshes the cached thread id once every 9439299 calls.
    public static int currentThreadId() {
        int count = callCount;
        int remainder = count % 9439299;
        callCount = count + 1;
        // Example: the first call sees count 0 and reads myTid. Counts 1 through 9439298 return
        // the cached id, and count 9439299 refreshes it again.
        if (remainder != 0) {
            return cachedThreadId;
        }
        return cachedThreadId = android.os.Process.myTid();
    }
}
