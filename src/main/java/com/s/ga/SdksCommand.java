/*
 * Sends the initial access message. The builder registered under the kernel's access rule builds
 * it for the request id, it is sent, and the responder receives the after-access transition. With
 * no such builder, a SecurityException is thrown and nothing is sent.
 */
package com.s.ga;

import com.s.access.Access;
import com.s.action.ActionContext;
import com.s.message.ProcessMessage;
import com.s.request.SaaSRequest;
import com.s.startup.StartUp;

public final class SdksCommand extends KernelStep {

    public SdksCommand(ActionContext actionContext1) {
        super(actionContext1);
    }

    @Override
    public final void execute() {
        SaaSRequest request = kernel.rules.accessRule();
        if (StartUp.elementBuilders.containsKey(request)) {
            Access engine = (Access) StartUp.elementBuilders.get(request);
            ProcessMessage baseProcessMessage = engine.buildMessage(kernel.rules.requestId());
            sender.send(baseProcessMessage);
            responder.respond(kernel.transitions.afterAccess());
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
