package com.lorlatec.gpo;

import com.lorlatec.authentication.StorageBranchStep;
import com.s.k.Pipeline;
import com.lorlatec.chain.Step;
import com.lorlatec.finalization.FinalStep;
import com.s.bz.DashboardFactory;
import com.lorlatec.output.ProcessingUpdateStep;
import com.lorlatec.pipeline.PipelineBuilder;
import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.lorlatec.readrecord.ReadRecordPipeline;

public final class GpoPipelineStep implements ContextConsumer {
    private final DashboardFactory dashboardFactory;

    private GpoPipelineStep(DashboardFactory dashboardFactory) {
        this.dashboardFactory = dashboardFactory;
    }

    @Override
    public final void dispatch(Source pipeline, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) o);
    }

    /**
     * Supplies a new DashboardFactory; the private constructor takes one as given.
     */
    public GpoPipelineStep() {
        this(new DashboardFactory());
    }

    @Override
    public final void accept(TransactionContext context) {
        // Nested pipeline order matters: processing update, then storage branch, then read
        // records, then final step, all resolved through dashboardFactory.
        context.runPipeline((Resolver) dashboardFactory,
                (Pipeline) new PipelineBuilder().add((Step) new ProcessingUpdateStep())
                .add((Step) new StorageBranchStep()).add((Step) new ReadRecordPipeline())
                .add((Step) new FinalStep()));
    }
}
