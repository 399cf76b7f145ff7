/*
 * Static helpers for ChoiceStep implementations: resetChoice clears the choice flag and resumes
 * the context, and handle dispatches a step through Dispatcher2.
 */
package com.valrorel.recordsteps;

import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

public interface ChoiceStep<Data> extends ContextConsumer<Data> {
    final class ChoiceDefaults {
        public static <Data> void resetChoice(TransactionContext<Data> context) {
            // Once choice is cleared, RecordStage proceeds instead of running its record steps on
            // this processing data.
            context.processingData().choice = false;
            context.resume();
        }

        public static <Data> void handle(ChoiceStep<Data> step, Source<? super TransactionContext<Data>> chain,
                TransactionContext<Data> context) {
            ContextConsumer.Dispatcher2.dispatch(step, chain, context);
        }
    }
}
