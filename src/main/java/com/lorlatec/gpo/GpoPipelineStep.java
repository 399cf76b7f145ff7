/*
 * Runs a nested chain of four steps against the current context, passing a DashboardFactory as the
 * Resolver. The steps are ProcessingUpdateStep, StorageBranchStep, ReadRecordPipeline and
 * FinalStep, attached in that order.
 */
package com.lorlatec.gpo;

import com.lorlatec.authentication.StorageBranchStep;
import com.lorlatec.finalization.FinalStep;
import com.s.bz.DashboardFactory;
import com.lorlatec.output.ProcessingUpdateStep;
import com.s.ec.ContextSource;
import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.lorlatec.readrecord.ReadRecordPipeline;

public final class GpoPipelineStep implements ContextConsumer {
    private final DashboardFactory dashboardFactory;

    /**
     * This constructor is private, so a factory can only be injected from inside the class. The
     * public constructor creates a fresh DashboardFactory for each step instance.
     */
    private GpoPipelineStep(DashboardFactory dashboardFactory) {
        this.dashboardFactory = dashboardFactory;
    }

    @Override
    public final void dispatch(Source pipeline, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) o);
    }

    public GpoPipelineStep() {
        this(new DashboardFactory());
    }

    @Override
    public final void accept(TransactionContext context) {
        // ReadRecordPipeline aborts unless processingData().a is already set when it is reached.
        context.run((Resolver) dashboardFactory,
                new ContextSource<>().attach(new ProcessingUpdateStep())
                .attach(new StorageBranchStep()).attach(new ReadRecordPipeline())
                .attach(new FinalStep()));
    }
}
