package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
import com.galvevik.chain.Emitter;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionRule;

import kotlin.Pair;

/**
 * Gives each Billing qualifiers taken from its configuration, with CVM and online cryptogram
 * cleared. Combinations without qualifiers keep their Billing as is.
 */
public final class QualifierResetRule implements TransactionRule {
    @Override
    public final void handle(Emitter path, Object input) {
        TransactionRule.DefaultImpls.handle(this, path, (TransactionContext) input);
    }

    @Override
    public final void apply(TransactionContext args) {
        Connect result = (Connect) args.getResult();
        for (Pair<CombinationConfiguration, Billing> pathData : result.As) {
            CombinationConfiguration combinationConfig = (CombinationConfiguration) pathData.getFirst();
            Billing c = pathData.getSecond();
            TerminalTransactionQualifiers qualifiers = combinationConfig.getTerminalTransactionQualifiers();

            if (qualifiers != null) {
                // The flags are cleared on the copy, not on the configuration's own qualifiers, so
                // the configuration stays as loaded.
                TerminalTransactionQualifiers newQualifiers = qualifiers.copy();
                newQualifiers.setCvmRequired(false);
                newQualifiers.setOnlineCryptogramRequired(false);
                c.As(newQualifiers);
            }
        }

        args.getResult();
        args.proceed();
    }
}
