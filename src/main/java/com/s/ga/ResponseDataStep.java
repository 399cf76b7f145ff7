/*
 * Sends response data back out. The builder registered under the kernel's response rule wraps the
 * BER-TLV data from the current context payload with the request id. The message is sent, then the
 * after-response transition is responded.
 */
package com.s.ga;

import com.s.action.ActionContext;
import com.s.factory.ResponseMessageFactory;
import com.s.message.ProcessMessage;
import com.s.payload.ResponsePayload;
import com.s.request.SaaSRequest;
import com.s.startup.StartUp;
import com.s.tags.BERTLVData;

public final class ResponseDataStep extends KernelStep {

    public ResponseDataStep(ActionContext actionContext1) {
        super(actionContext1);
    }

    @Override
    public final void execute() {
        SaaSRequest request = kernel.rules.responseRule();
        if (StartUp.elementBuilders.containsKey(request)) {
            ResponseMessageFactory engine = (ResponseMessageFactory) StartUp.elementBuilders.get(request);
            // The context payload must be a ResponsePayload here; any other payload type fails the
            // cast before anything is sent.
            BERTLVData data = ((ResponsePayload) context.payload()).data;
            ProcessMessage baseProcessMessage = engine.createFromData(kernel.rules.requestId(), data);

            sender.send(baseProcessMessage);
            responder.respond(kernel.transitions.afterResponse());
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
