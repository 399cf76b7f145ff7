/*
 * Stores the data carried by an incoming message on the kernel. It then sends a message built, as
 * in RequestStep, by the saas rule's registered factory from the request id and the kernel's
 * encoded build info. TerminalDataStep later loads the stored data into config data, and
 * SaaSCommand sends it in a follow-up.
 */
package com.s.ga;

import com.s.action.ActionContext;
import com.s.action.KernelState;
import com.s.factory.KernelMessageFactory;
import com.s.flow.Responder;
import com.s.kernel.Kernel;
import com.s.logging.Logger;
import com.s.message.ProcessMessage;
import com.s.payload.DataPayload;
import com.s.process.ProcessStep;
import com.s.request.SaaSRequest;
import com.s.rules.RuleSet;
import com.s.startup.StartUp;

public final class StoreDataStep implements ProcessStep {
    private Logger logger = Logger.create("ContactlessReaderSdk::core",
            getClass().getSimpleName(), "3.0.4");
    private ActionContext actionContext;
    private RuleSet ruleSet;

    public StoreDataStep(ActionContext actionContext1, RuleSet ruleSet) {
        this.actionContext = actionContext1;
        this.ruleSet = ruleSet;
    }

    @Override
    public final void process(ProcessMessage baseProcessMessage, KernelState keObject, Responder kernelFactory) {
        Kernel ke = (Kernel) keObject;

        // Keep the received data on the kernel for later steps
        ke.savedData = ((DataPayload) baseProcessMessage.payload()).data;
        // The data is saved before the builder lookup, so it stays on the kernel even when the
        // lookup throws. No transition is responded here, unlike RequestStep.
        SaaSRequest request = ruleSet.saasRule();
        if (StartUp.elementBuilders.containsKey(request)) {
            KernelMessageFactory engine = (KernelMessageFactory) StartUp.elementBuilders.get(request);
            actionContext.send(engine.create(ruleSet.requestId(), ke.buildInfo.encoded()));
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }

}
