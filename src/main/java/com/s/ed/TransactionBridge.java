/*
 * Defines the one sink for events raised by transactions in processing. CallbacksBridge routes a
 * single transaction's callbacks here, and HandlerTransactionBridge passes each event on to a
 * TransactionHandler.
 */
package com.s.ed;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * Receives the events of transactions in processing: outcomes, UI requests, CA public key
 * requests and data storage and extended logging requests.
 */
public interface TransactionBridge {
    void notifyComplete(ProcessingTransaction transaction, TransactionOutcome outcome);

    /**
     * Synchronous: the caller waits for the returned key matching the given RID and key index.
     */
    TerminalCAPublicKey requestCaPublicKey(ProcessingTransaction emvTransaction,
                                           String RID,
                                           String capkIndex);

    /**
     * Nothing is returned; the response is delivered by calling onComplete, and unlike the notify
     * methods no transaction is passed.
     */
    void processExtendedLogging(ExtendedLoggingDataRequest loggingDataRequest,
                                Function1<? super ExtendedLoggingDataResponse, Unit> onComplete);

    /**
     * Same completion-function contract as processExtendedLogging, applied to data storage
     * requests.
     */
    void processDataStorage(DataStorageRequest dataStorageRequest,
                            Function1<? super DataStorageResponse, Unit> onComplete);

    void notifyUiRequest(ProcessingTransaction transaction, UiRequest request);
}
