package com.s.ed;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

/*
 * Callbacks through which a transaction reports its outcome, its UI requests and its
 * requests for CA public keys.
 */
public interface TransactionCallbacks {
    void onTransactionOutcome(TransactionOutcome outcome);

    void onUiRequest(UiRequest request);

    /**
     * Returns the CA public key for the given RID and key index.
     */
    TerminalCAPublicKey onCaPublicKeyRequest(String RID, String CapkIndex);
}
