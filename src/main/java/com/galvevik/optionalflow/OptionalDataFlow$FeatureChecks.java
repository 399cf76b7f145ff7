/*
 * Registers the optional-feature checks. A single context.add call pairs an
 * OptionalFeatureDataResolver with a composite that runs, in order, feature data initialisation,
 * the data storage, extended logging and tearing recovery checks, and a finishing step.
 */
package com.galvevik.optionalflow;

import com.galvevik.checks.DataStorageStep;
import com.galvevik.checks.ExtendedLoggingStep;
import com.galvevik.checks.FeatureDataFinishStep;
import com.galvevik.checks.FeatureDataInitStep;
import com.galvevik.checks.TearingRecoveryStep;
import com.galvevik.optionalfeature.OptionalFeatureDataResolver;
import com.galvevik.pipeline.CompositeStep;
import com.galvevik.pipeline.Step;
import com.galvevik.transaction.Composer;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionStep;

public final class OptionalDataFlow$FeatureChecks implements TransactionStep {
    OptionalDataFlow$FeatureChecks() {}

    @Override
    public final void execute(CompositeStep parent, Object context) {
        TransactionStep.DefaultImpls.execute(this, parent, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        // The then chain fixes the run order, with FeatureDataInitStep first and
        // FeatureDataFinishStep last around the three per-feature steps. The resolver yields
        // all-false OptionalFeatureData when no candidate is selected.
        context.add((Resolver) new OptionalFeatureDataResolver(),
                (CompositeStep) new Composer().then((Step) new FeatureDataInitStep())
                        .then((Step) new DataStorageStep()).then((Step) new ExtendedLoggingStep())
                        .then((Step) new TearingRecoveryStep()).then((Step) new FeatureDataFinishStep()));
    }
}
