/*
 * Sets the connect flag on each combination whose reader CVM required limit is at or below the
 * authorized amount, then hands control on through proceed(). It reads only the configuration and
 * indicator pairs already in preProcessingIndicators, so with no pairs nothing changes.
 * OnlineCryptogramRule turns this connect flag into CVM required on the qualifiers. The class also
 * keeps a static counter and a cached process uid.
 */
package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.s.money.Amount;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

import java.util.List;

import kotlin.Pair;

public final class CvmLimitRule implements ContextConsumer<PreProcessingData> {
    @Override
    public final void dispatch(Source<? super TransactionContext<PreProcessingData>> path, TransactionContext<PreProcessingData> input) {
        ContextConsumer.Dispatcher2.dispatch(this, path, input);
    }

    @Override
    public final void accept(TransactionContext<PreProcessingData> args) {
        //check if CVM Limit is exceeded for given configuration
        PreProcessingData preProcessingData = (PreProcessingData) args.getData();
        List<Pair<CombinationConfiguration, PreProcessingIndicator>> indicators = preProcessingData.preProcessingIndicators;

        for (Pair<CombinationConfiguration, PreProcessingIndicator> pair : indicators) {
            PreProcessingIndicator indicator = pair.getSecond();
            CombinationConfiguration combinationConfig = pair.getFirst();
            Amount cvmLimit = combinationConfig.getReaderCvmRequiredLimit();

            // A missing limit skips the check. The comparison includes equality: with a limit of
            // 30, an amount of 30 or more sets the flag, while 29.99 does not.
            if (cvmLimit != null &&
                    cvmLimit.getValue().compareTo(preProcessingData.transactionData.getAmountAuthorized().getValue()) <= 0) {
                // The flag is only ever set here, never cleared, so a true value from an earlier
                // step stays true.
                indicator.setConnectFlag(true);
            }
        }
        args.proceed();
    }

    public static int counter;
    public static int cachedUid;

    // Refreshes the cached uid once every 7138557 calls, starting with the first
    public static int getUid() {
        // The counter post-increments, so the first call sees 0 and refreshes. After 7138557 more
        // calls it sees 7138557, the remainder is 0 again, and the uid is read anew.
        int current = counter;
        counter = current + 1;
        if (current % 7138557 != 0) {
            return cachedUid;
        }
        cachedUid = android.os.Process.myUid();
        return cachedUid;
    }
}
