/*
 * Terminal context for the process flow. It holds the step config, process info and process
 * factory beside the rule set kept by the base terminal. Its fields are package-private, so
 * ProcessFlow and ProcessAction read them directly.
 */
package com.zalratec.process;

import com.zalratec.base.BaseTerminal;
import com.zalratec.factory.ProcessFactory;
import com.zalratec.factory.StepConfig;
import com.s.rules.RuleSet;

public final class ProcessContext extends BaseTerminal {
    StepConfig stepConfig;
    ProcessInfo processInfo;
    ProcessFactory processFactory;

    public ProcessContext(RuleSet ruleSet, StepConfig stepConfig, ProcessInfo processInfo, ProcessFactory processFactory) {
        super(ruleSet);
        this.stepConfig = stepConfig;
        this.processInfo = processInfo;
        this.processFactory = processFactory;
    }
}
