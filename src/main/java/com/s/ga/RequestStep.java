/*
 * Sends the kernel's request message. The builder registered under the rule set's saas rule
 * creates it from the request id and the kernel's encoded build info. The message goes out through
 * the action context before the responder gets the after-request transition. The rule set and
 * context are fixed at construction, while the kernel arrives with each call.
 */
package com.s.ga;

import com.s.action.ActionContext;
import com.s.action.KernelState;
import com.s.factory.KernelMessageFactory;
import com.s.flow.Responder;
import com.s.kernel.Kernel;
import com.s.message.ProcessMessage;
import com.s.process.ProcessStep;
import com.s.request.SaaSRequest;
import com.s.rules.RuleSet;
import com.s.startup.StartUp;

public final class RequestStep implements ProcessStep {
    private ActionContext actionContext;
    private RuleSet ruleSet;

    public RequestStep(ActionContext actionContext1, RuleSet ruleSet) {
        this.actionContext = actionContext1;
        this.ruleSet = ruleSet;
    }

    @Override
    public final void process(ProcessMessage baseProcessMessage, KernelState keObject, Responder kernelFactory) {
        Kernel ke = (Kernel) keObject;

        SaaSRequest req = ruleSet.saasRule();
        if (StartUp.elementBuilders.containsKey(req)) {
            KernelMessageFactory engine = (KernelMessageFactory) StartUp.elementBuilders.get(req);
            actionContext.send(engine.create(ruleSet.requestId(), ke.buildInfo.encoded()));
            kernelFactory.respond(ke.transitions.afterRequest());
        } else {
            // Without a registered builder, nothing is sent and no transition is responded.
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
