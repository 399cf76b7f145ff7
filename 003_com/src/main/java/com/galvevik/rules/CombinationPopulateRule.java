package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
import com.galvevik.chain.Emitter;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionRule;

import java.util.List;

import kotlin.TuplesKt;

/**
 * Pairs each configuration in Dashboard with a new Billing and appends the pair to As. Running
 * this twice would duplicate the pairs.
 */
public final class CombinationPopulateRule implements TransactionRule {
    @Override
    public final void handle(Emitter path, Object input) {
        TransactionRule.DefaultImpls.handle(this, path, (TransactionContext) input);
    }

    @Override
    public final void apply(TransactionContext args) {
        Connect customArg = (Connect) args.getResult();
        com.galvevik.rules.Connect();
        List<CombinationConfiguration> CECCombinationException = customArg.Dashboard;
        for (CombinationConfiguration CECCombination : CECCombinationException) {
            // Each combination gets its own Billing instance, so later rules can set flags per
            // combination.
            customArg.As.add(TuplesKt.to(CECCombination, new Billing(null, false, false, false, false, false, 63, null)));
        }
        args.proceed();
    }
}
