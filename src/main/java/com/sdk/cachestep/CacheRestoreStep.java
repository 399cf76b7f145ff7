/*
 * Decides whether cached transaction state can be reused before the chain moves on.
 * restoredFromCache is reset first. A key is compared against the cache only when caching is
 * supported, enabled and the cache is non-empty; it is built from the selected entry-point id, the
 * transaction data and the card data. A match calls restore with the data snapshot and sets the
 * flag, while a mismatch clears the cache.
 */
package com.sdk.cachestep;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.EntryPointData;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.cache.CacheKey;
import com.sdk.cache.TransactionCache;
import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

public final class CacheRestoreStep implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext s) {
        (new Object[1])[0] = s.processingData().restoredFromCache = false;
        boolean cacheSupported = s.processingData().isCacheSupported();
        (new Object[1])[0] = cacheSupported;
        if (cacheSupported) {
            boolean cacheEnabled = s.processingData().cacheEnabled;
            (new Object[1])[0] = cacheEnabled;
            if (cacheEnabled) {
                TransactionCache cache = s.transactionCache();
                (new Object[1])[0] = cache;
                if (!cache.isEmpty()) {
                    ProcessingData data = s.processingData();
                    // Selection may be null, in which case the key carries a null id.
                    EntryPointData selection;
                    // Restore the cached data only when it belongs to the same transaction, otherwise drop it
                    if (cache.matches(new CacheKey((selection = data.entryPoint.selection) != null ? selection.id() : null,
                            data.transactionData(), data.cardData()))) {
                        cache.restore(data.snapshot());
                        (new Object[1])[0] = data.restoredFromCache = true;
                    } else {
                        cache.clear();
                    }
                }
            }
        }
        // Reached on every path, so a cache miss or an empty cache never stops the transaction.
        s.proceed();
    }
}
