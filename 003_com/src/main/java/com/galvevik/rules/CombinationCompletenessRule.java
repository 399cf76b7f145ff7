package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
import com.galvevik.chain.Emitter;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionRule;

import kotlin.Pair;

/**
 * Ends the chain with finish only when no combination is incomplete.
 */
public final class CombinationCompletenessRule implements TransactionRule {
    @Override
    public final void handle(Emitter path, Object input) {
        TransactionRule.DefaultImpls.handle(this, path, (TransactionContext) input);
    }

    @Override
    public final void apply(TransactionContext args) {
        Connect customArg = (Connect) args.getResult();
        // Continue while any combination is incomplete; otherwise finish
        for (Pair<CombinationConfiguration, Billing> kernelActionPath : customArg.As) {
            Billing actionData = kernelActionPath.getSecond();
            boolean isComplete = com.galvevik.rules.Connect();
            if (!isComplete) {
                args.getResult();
                args.proceed();
                return;
            }
        }
        args.finish();
    }
}
