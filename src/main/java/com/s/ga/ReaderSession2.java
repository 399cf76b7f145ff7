/*
 * Concrete session whose connected step finds the connect factory in the registry by the SDK
 * config's connected key. It sends one message built from that factory's template data, source and
 * the terminal key, then points the flow at the terminal's connected next step. A missing factory
 * throws SecurityException instead.
 */
package com.s.ga;

import com.zalratec.connection.ConnectFactory;
import com.zalratec.core.ActionContext;
import com.s.identity.Identifier;
import com.zalratec.registry.Registry;
import com.s.message.Message;
import com.zalratec.request.RequestBuilder;
import com.s.message.MessageOptions;
import com.s.logging.Logger;

public final class ReaderSession2 extends ReaderSession {
    @Override
    public final void onConnected() {
        Logger connectLicense = this.provider;
        Identifier connectedId = this.connectTerminal.sdkConfig.connectedKey();
        if (Registry.factories.containsKey(connectedId)) {
            ConnectFactory connectFactory = (ConnectFactory) Registry.factories.get(connectedId);
            Identifier connectKey = this.connectTerminal.sdkConfig.terminalKey();
            RequestBuilder connectRequest = new RequestBuilder();
            connectRequest.terminalKey = connectKey;
            connectRequest.source = connectFactory.source;
            connectRequest.data = connectFactory.template.data();
            connectRequest.options = new MessageOptions();
            Message connectRequestObj = connectRequest.build();
            this.actionContext.send(connectRequestObj);
            // The next step is set only after the connect message has been sent, and is never set
            // when the lookup fails.
            this.callback.setNext(this.connectTerminal.nextSteps.connected());
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }

    /**
     * The base constructor creates the logger and stores actionContext; fields used by onConnected
     * are filled later by execute.
     */
    public ReaderSession2(ActionContext actionContext) {
        super(actionContext);
    }

}
