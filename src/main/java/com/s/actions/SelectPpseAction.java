/*
 * Builds a one-entry TLV map holding the ASCII name 2PAY.SYS.DDF01 and sends it as a SELECT_PPSE
 * command. It uses the inherited send over the connected session's reader transport, passing the
 * session's configuration parameters. No result reaches the callback here, and a Session that is
 * not a ConnectedSession fails on the cast.
 */
package com.s.actions;

import com.s.apdu.ApduAction;
import com.s.callback.ResultCallback;
import com.s.commands.CommandType;
import com.s.emv.Values;
import com.s.logging.Logger;
import com.s.message.Message;
import com.s.session.ActionContext;
import com.s.session.Session;
import com.s.state.ConnectedSession;
import com.gardatia.tags.DeviceMap;

public final class SelectPpseAction extends ApduAction {
    public SelectPpseAction(final ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    public void process(final Message message, final Session session, final ResultCallback builder) {
        final ConnectedSession connectedSession = (ConnectedSession) session;
        final Logger logger = this.logger;
        try {
            final DeviceMap appDataTlv = new DeviceMap();
            // Key 0xFF000008 is the map's only entry. It holds the name encoded as ASCII bytes,
            // and the map is passed to send as its last argument.
            appDataTlv.put(0xFF000008, Values.ofAscii("2PAY.SYS.DDF01"));
            this.send(CommandType.SELECT_PPSE, connectedSession.reader.getTransport(), connectedSession,
                    connectedSession.config.getParameters(), appDataTlv);
        } finally {
            final Logger logger2 = this.logger;
        }
    }
}
