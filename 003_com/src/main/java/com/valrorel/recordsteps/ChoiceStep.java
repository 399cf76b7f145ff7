package com.valrorel.recordsteps;

import com.valrorel.chain.Chain;
import com.s.ec.TransactionContext;
import com.valrorel.core.TransactionStep;

public interface ChoiceStep<Data> extends TransactionStep<Data> {
    final class ChoiceDefaults {
        /**
         * Clears choice before resuming, so a later RecordStage finds it false and proceeds
         * instead of running its record chain.
         */
        public static <Data> void resetChoice(TransactionContext<Data> context) {
            context.processingData().choice = false;
            (new Object[1])[0] = context.processingData().choice;
            context.resume();
        }

        public static <Data> void handle(ChoiceStep<Data> step, Chain<? super TransactionContext<Data>> chain,
                TransactionContext<Data> context) {
            TransactionStep.Defaults.handle((TransactionStep) step, chain, context);
        }
    }
}
