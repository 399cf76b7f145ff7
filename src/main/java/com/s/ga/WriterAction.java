/*
 * Single-step action that builds a writer request and sends it through the action context. It
 * finds the writer factory in the registry using the key from the terminal's SDK config. It fills
 * a RequestBuilder from that factory's request template and source. The terminal key comes from
 * the rule set given at construction, not from the terminal.
 */
package com.s.ga;

import com.zalratec.action.Action;
import com.zalratec.core.ActionContext;
import com.zalratec.core.TerminalContext;
import com.zalratec.flow.ReaderTerminal;
import com.zalratec.graph.Flow;
import com.s.identity.Identifier;
import com.zalratec.registry.Registry;
import com.s.message.Message;
import com.zalratec.request.RequestBuilder;
import com.s.message.MessageOptions;
import com.s.rules.RuleSet;
import com.zalratec.writer.WriterFactory;

public final class WriterAction implements Action {
    private ActionContext actionContext;
    private RuleSet ruleSet;

    public WriterAction(ActionContext actionContext2, RuleSet ruleSet2) {
        this.actionContext = actionContext2;
        this.ruleSet = ruleSet2;
    }

    @Override
    public final void execute(Message requestObj, TerminalContext terminalObj, Flow callback) {
        // terminalObj must be a ReaderTerminal; any other context fails with ClassCastException
        // before the registry is checked.
        Identifier requestKey = ((ReaderTerminal) terminalObj).sdkConfig.writerKey();
        if (Registry.factories.containsKey(requestKey)) {
            WriterFactory specificRequestFactory = (WriterFactory) Registry.factories.get(requestKey);
            Identifier terminalKey = this.ruleSet.terminalKey();
            RequestBuilder specificRequestObj = new RequestBuilder();
            specificRequestObj.data = specificRequestFactory.template.requestData();
            specificRequestObj.terminalKey = terminalKey;
            specificRequestObj.source = specificRequestFactory.source;
            specificRequestObj.options = new MessageOptions();
            // Reassigning requestObj changes only the local parameter; the caller's message is
            // untouched, and the flow's next step is not changed here.
            requestObj = specificRequestObj.build();
            this.actionContext.send(requestObj);
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
