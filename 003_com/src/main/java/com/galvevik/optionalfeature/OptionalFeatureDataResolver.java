package com.galvevik.optionalfeature;

import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

public final class OptionalFeatureDataResolver implements Resolver {
    @Override
    public final Object resolve(TransactionContext context) {
        com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect featureInfo =
                context.getEnvironments().paymentSystemInfo.optionalFeatureInfo;
        if (featureInfo == null) {
            return new OptionalFeatureData();
        }
        return new OptionalFeatureData(featureInfo);
    }
}
