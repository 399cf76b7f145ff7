/*
 * Sets the connected flag on the session and returns without calling the callback; any Session
 * that is not a ConnectedSession fails with ClassCastException.
 */
package com.s.actions;

import com.s.callback.ResultCallback;
import com.s.flow.Step;
import com.s.message.Message;
import com.s.session.Session;
import com.s.state.ConnectedSession;

public final class MarkConnectedAction implements Step {
    @Override
    public void process(final Message transactionMessage, final Session session, final ResultCallback builder) {
        final ConnectedSession connectedSession = (ConnectedSession) session;
        connectedSession.connected = true;
    }
}
