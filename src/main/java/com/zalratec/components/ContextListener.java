package com.zalratec.components;

import com.s.message.ErrorPayload;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.runtime.ActionContext;
import com.s.statemachine.StateMachine;

/** Answers a request that failed with an ErrorPayload, on the context the component shares. */
public final class ContextListener implements StateMachine.ErrorListener {
    private final ActionContext context;

    public ContextListener(final ActionContext context) {
        this.context = context;
    }

    @Override
    public void onError(final Message message, final Exception error) {
        final MessageBuilder answer = new MessageBuilder();
        answer.source = message.getSource();
        answer.target = message.getTarget();
        answer.type = message.getType();
        answer.payload = new ErrorPayload(error);
        context.dispatch(answer.build());
    }
}
