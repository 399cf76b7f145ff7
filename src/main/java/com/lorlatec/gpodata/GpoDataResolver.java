/*
 * Builds context data for a step chain. Each resolve pairs the GPO response given at construction
 * with the accounts taken from the context's current processing data.
 */
package com.lorlatec.gpodata;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.response.GpoResponse;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

public final class GpoDataResolver implements Resolver {

    private final GpoResponse response;

    public GpoDataResolver(GpoResponse response) {
        this.response = response;
    }

    @Override
    public final Object resolve(TransactionContext s){
        ProcessingData data = s.getProcessingData();
        return new GpoData(response, data.accounts());
    }

}
