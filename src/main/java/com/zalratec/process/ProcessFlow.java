/*
 * Sets up the process flow. The constructor creates a fresh ProcessContext with a new ProcessInfo
 * and passes the rule set's name and terminal key to the base flow. createFlow returns a graph
 * with one branch holding one ProcessAction under the step config's key. getFactory returns the
 * process factory kept in the context.
 */
package com.zalratec.process;

import com.zalratec.base.BaseFlow;
import com.zalratec.core.ActionContext;
import com.zalratec.core.FlowListener;
import com.zalratec.factory.ProcessFactory;
import com.zalratec.factory.StepConfig;
import com.zalratec.graph.Branch;
import com.zalratec.graph.Flow;
import com.zalratec.graph.FlowGraph;
import com.s.identity.Identifier;
import com.s.identity.IdSource;
import com.zalratec.registry.Factory;
import com.s.rules.RuleSet;

import java.util.Collections;

public final class ProcessFlow extends BaseFlow {
    public ProcessFlow(ActionContext actionContext, RuleSet ruleSet, StepConfig stepConfig, ProcessFactory processFactory, FlowListener listener) {
        // Every ProcessFlow gets its own ProcessInfo, so its name and billing key are decoded once
        // per flow.
        super(actionContext, ruleSet.name(), new ProcessContext(ruleSet, stepConfig, new ProcessInfo(), processFactory), Collections.singletonList(ruleSet.terminalKey()), listener);
    }

    @Override
    public final Flow createFlow() {
        ProcessContext processContext = (ProcessContext) this.terminal;
        Flow flow = new FlowGraph(processContext, new Identifier(IdSource.current(), "Dummy RRP"));
        Branch branch = new Branch(new Identifier(IdSource.current()));
        // The branch holds a single action, so the flow's only work is ProcessAction followed by
        // the billing step it selects.
        branch.add(processContext.stepConfig.stepKey(), new ProcessAction(this.actionContext));
        flow.addBranch(branch);
        return flow;
    }

    @Override
    public final Factory getFactory() {
        return ((ProcessContext) this.terminal).processFactory;
    }
}
