/*
 * Adapts the per-transaction callback interface to a shared TransactionBridge. Each callback is
 * forwarded together with the transaction this object was built for, so the bridge can tell which
 * transaction raised it.
 */
package com.s.ed;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.sdk.timing.Stopwatch;

/*
 * Passes the callbacks of one transaction on to a TransactionBridge.
 */
public final class CallbacksBridge implements TransactionCallbacks {

    /**
     * Added as the first argument of every forwarded call and fixed at construction, so one
     * instance serves exactly one transaction.
     */
    private final ProcessingTransaction transaction;
    private final TransactionBridge bridge;
    private final Stopwatch config;


    @Override
    public final void onTransactionOutcome(TransactionOutcome outcome) {
        this.bridge.notifyComplete(this.transaction, outcome);
    }

    @Override
    public final void onUiRequest(UiRequest request) {
        this.bridge.notifyUiRequest(this.transaction, request);
    }

    @Override
    public final TerminalCAPublicKey onCaPublicKeyRequest(String RID, String CapkIndex) {
        // The key the bridge returns goes back unchanged to whoever invoked the callback, so this
        // call blocks until the bridge answers.
        return this.bridge.requestCaPublicKey(this.transaction, RID, CapkIndex);
    }

    public CallbacksBridge(ProcessingTransaction transaction,
                           TransactionBridge bridge,
                           Stopwatch config) {
        super();
        this.transaction = transaction;
        this.bridge = bridge;
        this.config = config;
    }
}
