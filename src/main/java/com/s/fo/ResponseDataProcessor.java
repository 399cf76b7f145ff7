/*
 * Pipeline stage that copies stored and extra data from a selection payload into the transaction
 * state. It then either forwards the request to the default processor or, when state already holds
 * a response tag, sends that tag's raw value bytes as a message body from the route origin to the
 * session. In both cases it completes the secondary step.
 */
package com.s.fo;

import com.s.callback.Close;
import com.s.context.ProcessContext;
import com.s.context.ProcessState;
import com.s.logging.Logger;
import com.s.message.MessageBody;
import com.s.payload.BodyPayload;
import com.s.payload.SelectionPayload;
import com.s.pipeline.Processor;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.state.TransactionState;
import com.gardatia.tags.Command;

public final class ResponseDataProcessor implements Processor {
    private ProcessContext context;
    private DefaultProcessor nextProcessor;
    private final Logger logger = Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    public ResponseDataProcessor(ProcessContext actionContext, DefaultProcessor defaultProcessor) {
        context = actionContext;
        nextProcessor = defaultProcessor;
    }

    @Override
    public final void process(Message request, ProcessState terminal, Close close) {
        TransactionState state = (TransactionState) terminal;
        // The cast requires every request reaching this stage to carry a SelectionPayload; any
        // other payload type fails with ClassCastException.
        SelectionPayload payload = (SelectionPayload) request.getPayload();
        // These fields are set before either branch, so the default processor sees them too.
        state.storedData = payload.storedData;
        state.extraData = payload.extraData;
        if (state.responseTag == null) {
            nextProcessor.process(request, terminal, close);
        } else {
            Command contactlessPayload = state.responseTag;
            MessageBuilder builder = new MessageBuilder();
            builder.source = state.route.origin();
            builder.recipient = state.identity.sessionId();
            builder.sessionId = state.identity.sessionId();
            // Only the value bytes of the held tag go into the body, not the tag itself.
            builder.payload = new BodyPayload(new MessageBody(contactlessPayload.getValue().getBytes()));
            this.context.send(builder.build());
        }
        // Runs after both branches, including after the default processor returns.
        close.complete(state.steps.secondary());
    }
}
