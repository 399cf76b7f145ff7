/*
 * Chooses between two StorageRequest subclasses based on the storage in the context's processing
 * data, then runs the chosen one. dispatch casts the pipeline object to TransactionContext and
 * passes it to accept.
 */
package com.lorlatec.authentication;

import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

public final class StorageBranchStep implements ContextConsumer {
    @Override
    public final void dispatch(Source pipeline, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext context) {
        // accept calls neither proceed nor skip itself; the chosen request, built with the
        // context, is what runs.
        DataStorage storage = context.processingData().Connect;
        boolean hasStoredData;
        // Null storage or null Connect content takes the extended logging flow; only present
        // content takes the stored data request.
        if (storage != null && storage.Connect.getContent() != null) {
            hasStoredData = true;
        } else {
            hasStoredData = false;
        }
        (new Object[1])[0] = hasStoredData;
        (hasStoredData ? (StorageRequest) new StoredDataRequest(context) : (StorageRequest) new ExtendedLoggingFlow(context)).run();
    }
}
