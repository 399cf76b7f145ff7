/*
 * Builds CombinationPreconditions from the pre-processing indicators in the context, passing null
 * as the second constructor argument.
 */
package com.sdk.preprocessing;

import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.sdk.precondition.CombinationPreconditions;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class PreconditionsResolver implements Resolver<CombinationPreconditions> {

     @Override
     public final CombinationPreconditions resolve(@NotNull TransactionContext context) {
        com.talrolio.mpos.sdk.transaction.processing.PreProcessingData afTemplate = context.getProcessingData().preProcessingData;
        // Missing pre-processing data and a null indicator list both become an empty list, so the
        // preconditions never receive a null list.
        List afList = afTemplate != null ? afTemplate.preProcessingIndicators : null;
        if (afList == null) {
            afList = CollectionsKt.emptyList();
        }

        return new CombinationPreconditions(afList, null);
    }
}
