/*
 * Sends the access follow-up message for the current kernel. It looks up the builder registered in
 * StartUp.elementBuilders under the kernel's access rule and builds the follow-up message for the
 * request id. It sends that message, then responds with the transition that follows access
 * follow-up.
 */
package com.s.ga;

import com.s.access.Access;
import com.s.action.ActionContext;
import com.s.message.ProcessMessage;
import com.s.request.SaaSRequest;
import com.s.startup.StartUp;

public final class AccessFollowUpStep extends KernelStep {

    public AccessFollowUpStep(ActionContext actionContext1) {
        super(actionContext1);
    }

    @Override
    public final void execute() {
        SaaSRequest request = kernel.rules.accessRule();
        if (StartUp.elementBuilders.containsKey(request)) {
            Access engine = (Access) StartUp.elementBuilders.get(request);
            ProcessMessage ppseTerminalProcess = engine.buildFollowUpMessage(kernel.rules.requestId());

            sender.send(ppseTerminalProcess);
            responder.respond(kernel.transitions.afterAccessFollowUp());
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
