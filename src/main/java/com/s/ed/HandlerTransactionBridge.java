/*
 * Implements TransactionBridge by handing each of its five methods one-to-one to a
 * TransactionHandler, passing the transaction, request and completion function exactly as
 * received. For data storage and extended logging requests it returns nothing itself: the
 * onComplete function goes to the handler untouched, so whether and when a response arrives is
 * decided there.
 */
package com.s.ed;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.TransactionHandler;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * Bridge that forwards every transaction event to a TransactionHandler.
 */
public final class HandlerTransactionBridge implements TransactionBridge {
    /**
     * Sole collaborator; every bridge method calls exactly one method on it and adds no logic of
     * its own.
     */
    private final TransactionHandler handler;

    @Override
    public final void notifyComplete(ProcessingTransaction transaction, TransactionOutcome outcome) {
        this.handler.onComplete(transaction, outcome);
    }

    @Override
    public final void notifyUiRequest(ProcessingTransaction transaction, UiRequest request) {
        this.handler.onUIRequest(transaction, request);
    }

    @Override
    public final TerminalCAPublicKey requestCaPublicKey(ProcessingTransaction transaction, String RID, String CapkIndex) {
        // Returns whatever key the handler supplies for the RID and key index; through
        // CallbacksBridge this value reaches the transaction that asked.
        return this.handler.onCAPKeyRequest(transaction, RID, CapkIndex);
    }

    @Override
    public final void processDataStorage(DataStorageRequest request,
            Function1<? super DataStorageResponse, Unit> onComplete) {
        // No response is built here; the caller gets a DataStorageResponse only when the handler
        // invokes onComplete.
        this.handler.onDataStorageProcessingRequest(request, onComplete);
    }

    @Override
    public final void processExtendedLogging(ExtendedLoggingDataRequest request,
            Function1<? super ExtendedLoggingDataResponse, Unit> onComplete) {
        this.handler.onExtendedLoggingDataProcessingRequest(request, onComplete);
    }

    public HandlerTransactionBridge(TransactionHandler handler) {
        super();
        this.handler = handler;
    }
}
