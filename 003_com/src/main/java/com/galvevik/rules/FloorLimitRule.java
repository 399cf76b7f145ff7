package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
import com.galvevik.amount.Amount;
import com.galvevik.chain.Emitter;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionRule;

import kotlin.Pair;

/**
 * Flags combinations whose applicable floor limit is below the authorized amount. Combinations
 * with neither limit set are left untouched.
 */
public final class FloorLimitRule implements TransactionRule {
    @Override
    public final void handle(Emitter path, Object input) {
        TransactionRule.DefaultImpls.handle(this, path, (TransactionContext) input);
    }

    @Override
    public final void apply(TransactionContext args) {
        //check if floor limit is exceeded for given configuration
        TransactionData transactionState = args.getTransactionData();
        Connect CVMExceededLimit = (Connect) args.getResult();

        for (Pair<CombinationConfiguration, Billing> pair : CVMExceededLimit.As) {
            CombinationConfiguration c = pair.getFirst();
            Billing a = pair.getSecond();

            Amount readerContactlessFloorLimit = c.getReaderContactlessFloorLimit();
            Amount terminalFloorLimit = c.getTerminalFloorLimit();

            // The terminal floor limit only applies when no reader contactless floor limit is set
            if (readerContactlessFloorLimit == null) {
                // The comparison is strict. With a limit of 100, an amount of 100 does not trigger
                // and 101 does.
                if (terminalFloorLimit != null
                        && terminalFloorLimit.getAmount().compareTo(CVMExceededLimit.Build.getAmountAuthorized().getAmount()) < 0) {
                    applyFloorLimitAction(a);
                }
                continue;
            }
            // The reader limit uses the same strict comparison. A terminal limit is ignored
            // whenever a reader limit exists, even if it is lower.
            if (readerContactlessFloorLimit.getAmount().compareTo(CVMExceededLimit.Build.getAmountAuthorized().getAmount()) < 0) {
                applyFloorLimitAction(a);
            }
        }

        args.proceed();
    }

    /**
     * An offline-only reader gets As(true). Otherwise the online cryptogram is required when
     * qualifiers exist, and Dashboard(true) is called even when they do not.
     */
    private static void applyFloorLimitAction(Billing context) {
        TerminalTransactionQualifiers qualifiers = context.Dashboard();
        if (qualifiers != null && qualifiers.isReaderOfflineOnly()) {
            context.As(true);
        } else {
            qualifiers = context.Dashboard();
            if (qualifiers != null) {
                qualifiers.setOnlineCryptogramRequired(true);
            }
            context.Dashboard(true);
        }
    }
}
