/*
 * Pipeline stage that flushes a pending outcome. When the transaction state is marked pending, it
 * sends the session's built response through the kernel's RequestFactory, clears the flag and
 * completes the primary step. Otherwise it passes the request unchanged to the next processor.
 */
package com.s.fo;

import com.s.callback.Close;
import com.s.context.ProcessContext;
import com.s.context.ProcessState;
import com.s.data.OutcomeBuilder;
import com.s.data.SessionData;
import com.s.fy.RequestFactory;
import com.s.kernel.KernelId;
import com.s.message.MessageBody;
import com.s.pipeline.Processor;
import com.s.message.Message;
import com.s.state.TransactionState;

public final class PendingOutcomeProcessor implements Processor {
    private ProcessContext context;
    private Processor next;
    private OutcomeBuilder sessionState;

    public PendingOutcomeProcessor(ProcessContext actionContext, Processor build) {
        this.next = build;
        this.context = actionContext;
        // Taken from the session once at construction, so this builder is the same one other users
        // of that session data write to.
        this.sessionState = ((SessionData) this.context.getSessionData()).responseBuilder;
    }

    @Override
    public final void process(Message request, ProcessState terminal, Close close) {
        TransactionState state = (TransactionState) terminal;
        if (state.pending) {
            this.sessionState.build();
            KernelId kernelInfo = state.identity.kernelId();
            if (MessageBody.factories.containsKey(kernelInfo)) {
                Message response = ((RequestFactory) MessageBody.factories.get(kernelInfo)).create(state.identity.sessionId(), this.sessionState.build(), false);
                this.context.send(response);
                // Clearing the flag after sending sends the next request on to next instead of
                // sending the outcome again.
                state.pending = false;
                close.complete(state.steps.primary());
                return;
            }
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
        // Only requests arriving while nothing is pending reach the next processor.
        this.next.process(request, terminal, close);
    }
}
