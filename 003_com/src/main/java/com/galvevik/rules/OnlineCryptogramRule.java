package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
import com.galvevik.chain.Emitter;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionRule;

import java.util.List;

import kotlin.Pair;

/**
 * Processes each combination's Billing. Combinations whose Billing has no qualifiers are skipped
 * entirely.
 */
public final class OnlineCryptogramRule implements TransactionRule {
    @Override
    public final void handle(Emitter path, Object input) {
        TransactionRule.DefaultImpls.handle(this, path, (TransactionContext) input);
    }

    @Override
    public final void apply(TransactionContext args) {
        List<Pair<CombinationConfiguration, Billing>> kernelActionPath = ((Connect) args.getResult()).As;
        for (Pair<CombinationConfiguration, Billing> pathData : kernelActionPath) {
            TerminalTransactionQualifiers qualifiers = pathData.getSecond().Dashboard();
            if (qualifiers == null) continue;
            Billing c = pathData.getSecond();

            // When either check holds, an offline-only reader gets As(true). Any other reader has
            // an online cryptogram required on its qualifiers.
            if (c.You() || c.Billing()) {
                if (qualifiers.isReaderOfflineOnly()) {
                    c.As(true);
                } else {
                    qualifiers.setOnlineCryptogramRequired(true);
                }
            }
            // Applies the same decision for the As() check. Since both blocks set the same values,
            // running both changes nothing further.
            if (c.As()) {
                if (qualifiers.isReaderOfflineOnly()) {
                    c.As(true);
                } else {
                    qualifiers.setOnlineCryptogramRequired(true);
                }
            }
            // CVM is required whether or not the reader is offline-only.
            if (c.Stripe()) {
                qualifiers.setCvmRequired(true);
            }

        }
        args.getResult();
        args.proceed();
    }
}
