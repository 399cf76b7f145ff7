/*
 * Picks one of three outcomes from kernel state and the payload. When endPending is set, the end
 * message carrying the built outcome is sent. When the response payload has more data, a follow-up
 * message holds the kernel's saved data. When neither holds, only the after-response transition is
 * responded.
 */
package com.s.ga;

import com.s.action.ActionContext;
import com.s.action.KernelState;
import com.s.factory.ResponseMessageFactory;
import com.s.flow.Responder;
import com.s.followup.SaaSCommand2;
import com.s.kernel.Kernel;
import com.s.message.ProcessMessage;
import com.s.message.ProcessMessageBuilder;
import com.s.hi.OutcomeStatus;
import com.s.outcome.ProcessState;
import com.s.payload.DataPayload;
import com.s.payload.ResponsePayload;
import com.s.process.ProcessStep;
import com.s.request.SaaSRequest;
import com.s.rules.RuleSet;
import com.s.session.KernelStorage;
import com.s.session.OutcomeBuilder;
import com.s.session.SessionData;
import com.s.startup.StartUp;
import com.s.tags.BERTLVData;

// Ends the application when the kernel asked for it; otherwise sends a follow-up
// message if the response payload requests one.
public final class SaaSCommand implements ProcessStep {
    private ActionContext actionContext;
    private RuleSet ruleSet;

    /**
     * Session data is captured once at construction from the action context's state, which must be
     * a KernelStorage. Every later call writes into this same instance.
     */
    private final SessionData dataBuilder;

    public SaaSCommand(ActionContext actionContext1, RuleSet ruleSet) {
        this.actionContext = actionContext1;
        this.ruleSet = ruleSet;
        dataBuilder = ((KernelStorage) actionContext1.state()).session;
    }

    @Override
    public final void process(ProcessMessage baseProcessMessage, KernelState keObject, Responder kernelFactory) {
        Kernel ke = (Kernel) keObject;

        if (ke.endPending) {
            // The flag is cleared first, so the end branch runs once per request. Dropping
            // savedData means a follow-up sent afterwards carries null data until StoreDataStep
            // stores new data.
            ke.endPending = false;
            ke.savedData = null;
            SaaSRequest request = ke.rules.responseRule();
            if (StartUp.elementBuilders.containsKey(request)) {
                ResponseMessageFactory engine = (ResponseMessageFactory) StartUp.elementBuilders.get(request);
                SaaSRequest req = ruleSet.requestId();

                SessionData d = dataBuilder;

                d.connectTag.setStatus(OutcomeStatus.END_APPLICATION);

                d.sessionState.setState(ProcessState.STOP);

                OutcomeBuilder builder = d.terminal;
                // The outcome builder takes the connect tag just set to END_APPLICATION. The end
                // message built below therefore reports that status together with the instore
                // data.
                builder.outcome = d.connectTag;

                ProcessMessage processMessage = engine.createEnd(req, builder.withData(d.instore).build());
                actionContext.send(processMessage);
                kernelFactory.respond(ke.transitions.afterResponse());
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        } else {
            // The payload must be a ResponsePayload. Its hasMore flag chooses between sending a
            // follow-up and simply advancing.
            if (((ResponsePayload) baseProcessMessage.payload()).hasMore) {
                SaaSRequest request = ruleSet.followUpRule();
                if (StartUp.elementBuilders.containsKey(request)) {
                    SaaSCommand2 engine = (SaaSCommand2) StartUp.elementBuilders.get(request);
                    SaaSRequest req = ruleSet.requestId();
                    BERTLVData data = ke.savedData;
                    // The follow-up is assembled directly from the engine's kind and its current
                    // label value, with the saved data as a DataPayload.
                    ProcessMessageBuilder messageBuilder = new ProcessMessageBuilder();
                    messageBuilder.request = req;
                    messageBuilder.kind = engine.kind;
                    messageBuilder.label = engine.labelSource.value();
                    messageBuilder.payload = new DataPayload(data);
                    actionContext.send(messageBuilder.build());
                    kernelFactory.respond(ke.transitions.afterFollowUp());
                } else {
                    throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
                }
            } else {
                kernelFactory.respond(ke.transitions.afterResponse());
            }
        }
    }
}
