package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
import com.galvevik.amount.Amount;
import com.galvevik.chain.Emitter;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionRule;

import java.util.List;

import kotlin.Pair;

/**
 * Checks each combination's CVM-required limit against the authorized amount. Combinations without
 * a limit are skipped.
 */
public final class CvmLimitRule implements TransactionRule {
    @Override
    public final void handle(Emitter path, Object input) {
        TransactionRule.DefaultImpls.handle(this, path, (TransactionContext) input);
    }

    @Override
    public final void apply(TransactionContext args) {
        //check if CVM Limit is exceeded for given configuration
        Connect CVMExceededLimit = (Connect) args.getResult();
        TransactionData transactionState = args.getTransactionData();
        List<Pair<CombinationConfiguration, Billing>> internalActionPath = CVMExceededLimit.As;

        for (Pair<CombinationConfiguration, Billing> pair : internalActionPath) {
            Billing qualifierConfig = pair.getSecond();
            CombinationConfiguration combinationConfig = pair.getFirst();
            Amount cvmLimit = combinationConfig.getReaderCvmRequiredLimit();

            // The comparison includes equality, so with a limit of 30 an amount of 30 counts as
            // reaching it.
            if (cvmLimit != null &&
                    cvmLimit.getAmount().compareTo(CVMExceededLimit.Build.getAmountAuthorized().getAmount()) <= 0) {
                com.galvevik.rules.Connect(true);
            }
        }
        args.proceed();
    }

    /**
     * Both fields are public static state shared by every caller.
     */
    public static int counter;
    public static int cachedUid;

    // Refreshes the cached uid once every 7138557 calls, starting with the first
    public static int getUid() {
        int current = counter;
        counter = current + 1;
        if (current % 7138557 != 0) {
            return cachedUid;
        }
        cachedUid = android.os.Process.myUid();
        return cachedUid;
    }
}
