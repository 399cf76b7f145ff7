/*
 * Declares the lifecycle a transaction goes through in the processing core, from starting with a
 * listener and a bridge through stopping, cancelling, finishing, resetting and releasing
 * resources. It adds accessors for its processing data, session, store, core and bridge, and flags
 * telling whether processing has started or finished.
 */
package com.s.ed;

import com.talrolio.mpos.sdk.transaction.Transaction;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.core.TransactionCore;
import com.s.listener.Listener;
import com.s.session.Session;
import com.s.storage.SessionStore;

/*
 * Transaction as handled by the processing core.
 */
public interface ProcessingTransaction extends Transaction, TransactionCore {
    void setProcessingListener(Listener<ProcessingTransaction> listener);

    void cancelProcessing();

    void startProcessing(Listener<ProcessingTransaction> listener, TransactionBridge bridge);

    void stopProcessing();

    void finishProcessing();

    ProcessingData getProcessingData();

    Session getSession();

    void resetProcessing();

    boolean isStarted();

    TransactionCore getCore();

    TransactionBridge getBridge();

    SessionStore getStore();

    boolean isFinished();

    void releaseResources();
}
