package com.galvevik.optionalfeature;

import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

public final class OptionalFeatureDataResolver implements Resolver {
    @Override
    public final Object resolve(TransactionContext context) {
        // The payment system environment's candidates are the processing data's candidate list;
        // the features are those of the candidate selected from it.
        com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate featureInfo =
                context.getProcessingData().candidateList.selected;
        if (featureInfo == null) {
            return new OptionalFeatureData();
        }
        return new OptionalFeatureData(featureInfo);
    }
}
