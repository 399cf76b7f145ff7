/*
 * Carries out the single step of the process flow. It reads the terminal key from the
 * ProcessContext's SDK config, builds a request from the registered factory and the config's name,
 * sends it, then moves the flow to the billing key held by ProcessInfo.
 */
package com.zalratec.process;

import com.zalratec.action.Action;
import com.zalratec.core.ActionContext;
import com.zalratec.core.TerminalContext;
import com.s.fy.RequestFactory;
import com.zalratec.graph.Flow;
import com.s.identity.Identifier;
import com.zalratec.registry.Registry;
import com.s.message.Message;

public final class ProcessAction implements Action {
    private ActionContext actionContext;

    public ProcessAction(ActionContext actionContext) {
        this.actionContext = actionContext;
    }

    @Override
    public final void execute(Message requestObj, TerminalContext terminalObj, Flow callback) {
        // Requires a ProcessContext; ProcessFlow builds this action with exactly that terminal
        // type.
        ProcessContext processContext = (ProcessContext) terminalObj;
        Identifier requestKey = processContext.sdkConfig.terminalKey();
        if (Registry.factories.containsKey(requestKey)) {
            RequestFactory requestFactory = (RequestFactory) Registry.factories.get(requestKey);
            requestObj = requestFactory.create(processContext.sdkConfig.name(), null, true);
            this.actionContext.send(requestObj);
            // The request is already sent before getBillingKey runs, so an exception from it
            // leaves the message out without a next step set.
            callback.setNext(processContext.processInfo.getBillingKey());
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
