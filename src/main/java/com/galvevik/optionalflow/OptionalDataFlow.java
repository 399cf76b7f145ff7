/*
 * Top-level optional-data step whose accept adds one composite that runs the feature checks, then
 * an inline logging step, then the counter checks. Each child is created once per OptionalDataFlow
 * instance and is reused on every accept.
 */
package com.galvevik.optionalflow;

import com.galvevik.pipeline.CompositeStep;
import com.galvevik.pipeline.Step;
import com.galvevik.transaction.Composer;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionStep;

public final class OptionalDataFlow implements TransactionStep {
    private final OptionalDataFlow$FeatureChecks featureChecksStep = new OptionalDataFlow$FeatureChecks();

    /**
     * Runs between the two check groups: it reads the storage, logging and recovery statuses from
     * the environments and calls proceed so that the composite moves on to the counter checks.
     */
    private final TransactionStep loggingStep = new TransactionStep() {
        @Override
        public final void execute(CompositeStep parent, Object context) {
            TransactionStep.DefaultImpls.execute(this, parent, (TransactionContext) context);
        }

        @Override
        public final void accept(TransactionContext context) {
            // Values collected for logging
            Object[] logged = {context.getEnvironments().storageStatus, context.getEnvironments().loggingStatus,
                    context.getEnvironments().recoveryStatus};
            context.proceed();
        }
    };

    private final OptionalDataFlow$CounterChecks counterChecksStep = new OptionalDataFlow$CounterChecks();

    @Override
    public final void execute(CompositeStep parent, Object context) {
        TransactionStep.DefaultImpls.execute(this, parent, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        // The order of the then calls is the run order, so the logging step sees the statuses only
        // after the feature checks have finished.
        context.add(new Composer().then((Step) featureChecksStep).then((Step) loggingStep)
                .then((Step) counterChecksStep));
    }
}
