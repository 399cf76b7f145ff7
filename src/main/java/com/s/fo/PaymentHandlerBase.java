/*
 * Base for payment handlers that holds the TransactionState and reacts to low-level communication
 * errors. onL1Error turns the error into a TRY_AGAIN outcome that restarts at B. It wraps that
 * outcome through the RequestFactory registered for the kernel id, completes the primary step and
 * sends the message.
 */
package com.s.fo;

import com.s.base.KernelHandler;
import com.s.context.ProcessContext;
import com.s.data.OutcomeBuilder;
import com.s.data.ResponseWriter;
import com.s.fy.RequestFactory;
import com.s.kernel.KernelId;
import com.s.logging.Logger;
import com.s.message.MessageBody;
import com.s.hi.CommunicationError;
import com.s.hi.OutcomeStatus;
import com.s.outcome.Start;
import com.s.emv2.ResponseParser;
import com.s.message.Message;
import com.s.state.TransactionState;

public abstract class PaymentHandlerBase extends KernelHandler {
    private final Logger logger;
    /**
     * Protected so subclasses read the same identity, steps and stored data.
     */
    protected TransactionState state;

    public PaymentHandlerBase(ProcessContext actionContext, ResponseParser responseParser, TransactionState state) {
        super(actionContext, responseParser);
        this.state = state;
        this.logger = Logger.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.4");
    }

    @Override
    public final void onL1Error(CommunicationError error) {
        KernelId kernelInfo = this.state.identity.kernelId();
        if (MessageBody.factories.containsKey(kernelInfo)) {
            RequestFactory requestFactory = (RequestFactory) MessageBody.factories.get(kernelInfo);
            KernelId sessionId = this.state.identity.sessionId();
            OutcomeBuilder builder = this.outcomeBuilder;
            // Status, start point and error are all set before the writer takes the outcome, so
            // the sent data carries all three.
            builder.outcome.setStatus(OutcomeStatus.TRY_AGAIN);
            builder.outcome.setStart(Start.B);
            builder.errorIndication.setL1Error(error);
            ResponseWriter writer = builder.responseWriter;
            writer.outcome = builder.outcome;
            Message response = requestFactory.create(sessionId, writer.write(builder.discretionaryData).toDeviceMap(), false);
            // The step is completed before the message is sent.
            this.close.complete(this.state.steps.primary());
            this.context.send(response);
            return;
        }
        // Without a factory for this kernel id no message can be built.
        throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
    }
}
