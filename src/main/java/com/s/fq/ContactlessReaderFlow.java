/*
 * Builds the session graph for a contactless reading flow and the result view that reports on it.
 * createStateMachine first creates the shared accessory and SaaS helpers, then calls the four
 * session builders, which pass those helpers into their handlers; calling a builder earlier would
 * hand it null helpers. Each session answers its own event plus a default event, and the graph
 * links them so the SaaS session leads to the transaction session, and the transaction session
 * goes back to the initial session or on to the record session. The constructor's spec is the
 * object both overrides cast back to ReaderFlowSpec.
 */
package com.s.fq;

import com.s.runtime.ActionContext;
import com.s.runtime.ExecutionMode;
import com.s.emv.EmvSupport;
import com.s.emv2.RecordParser;
import com.s.flow.BaseFlow;
import com.s.handlers.AccessoryBridge;
import com.s.handlers.AccessoryEventHandler;
import com.s.handlers.AccessoryHandler;
import com.s.handlers.DefaultHandler;
import com.s.handlers.DelegatingHandler;
import com.s.handlers.RecordStep;
import com.s.handlers.SaasHandler;
import com.s.handlers.SaasStep;
import com.s.handlers.StartHandler;
import com.s.fo.TransactionProcessor;
import com.s.identity.Identifier;
import com.s.identity.IdSource;
import com.s.listener.FlowListener;
import com.s.resultview.ResultView;
import com.s.rules.RuleSet;
import com.s.session.BaseSession;
import com.s.session.SessionGraph;
import com.s.session.SessionMachine;
import com.s.versions.SdkVersions;

import java.util.Arrays;

/**
 * Contactless reader flow.
 */
public class ContactlessReaderFlow extends BaseFlow {

    /**
     * Helper used by the SaaS step.
     */
    private SaasHandler saasHandler;
    /**
     * Helper shared by the accessory, bridge and record handlers.
     */
    private AccessoryHandler accessoryHandler;

    /**
     * Registers the SDK component version.
     */
    static {
        // Runs once when the class loads, so the component version is registered before any flow
        // is built.
        SdkVersions.register("ContactlessReaderSdk::core", ContactlessReaderFlow.class.getClass()
                .getSimpleName(),
                "3.0.4");
    }

    /**
     * Initialize the contactless reader flow.
     *
     * @param actionContext    : Action context.
     * @param rules          : Rule set.
     * @param provider : Context provider.
     */
    public ContactlessReaderFlow(
            final ActionContext actionContext, final RuleSet rules,
            final ExecutionMode provider) {
        // The primary rule is passed once on its own and again as the first of four rules in the
        // list, and the spec built here is fresh states and events wrapped around the same rule
        // set.
        super(actionContext,
                rules.primaryRule(),
                new ReaderFlowSpec(rules, new ReaderStates(), new ReaderEvents()),
                Arrays.asList(rules.primaryRule(),
                        rules.secondaryRule(),
                        rules.saasRule(),
                        rules.asRule()),
                provider);
    }

    /**
     * Builds the "APP_SELECTION" session graph with its sessions and transitions.
     *
     * @return the session graph.
     */
    @Override
    public final SessionGraph createStateMachine() {
        // The cast holds because the constructor always passes a ReaderFlowSpec as the spec.
        ReaderFlowSpec flow = (ReaderFlowSpec) spec;
        // One AccessoryHandler instance is shared by the initial session's AccessoryEventHandler,
        // the transaction session's AccessoryBridge and the record session's RecordStep, so state
        // one of them changes is seen by the others.
        accessoryHandler =
                new AccessoryHandler(context);
        saasHandler =
                new SaasHandler(context);

        // The graph is identified by the name "APP_SELECTION", resolved through the current
        // IdSource.
        SessionGraph channel =
                new SessionMachine(flow,
                        new Identifier(IdSource.current(),
                                "APP_SELECTION"));
        // Only the initial session is set as the start; the other three are added and reached
        // through the links below.
        channel.setInitial(buildInitialSession(flow));
        channel.add(buildSaasSession(flow));
        channel.add(buildTransactionSession(flow));
        channel.add(buildRecordSession(flow));

        // The edges give the paths initial, SaaS, transaction, then initial or record; record
        // leads back to initial, and initial can also go straight to record, skipping SaaS and
        // transaction.
        channel.transition(flow.states.initialState(),
                flow.states.saasState())
                .route(flow.states.saasState(),
                        flow.states.transactionState())
                .route(flow.states.transactionState(),
                        flow.states.initialState())
                .route(flow.states.transactionState(),
                        flow.states.recordState())
                .route(flow.states.recordState(),
                        flow.states.initialState())
                .transition(flow.states.initialState(),
                        flow.states.recordState());

        // The listener is attached after all sessions and links exist, and it gets the same
        // listener() that createResultView uses.
        channel.setListener(new FlowListener(context,
                flow, listener()));

        return channel;
    }


    /**
     * Provide the initial session.
     *
     * @param flow the flow specification
     * @return initial session.
     */
    private BaseSession buildInitialSession(final ReaderFlowSpec flow) {
        BaseSession
                baseSession = new BaseSession(flow.states.initialState());
        // The start event gets a StartHandler, the accessory event works through the shared
        // accessory helper, and any other event falls to a DefaultHandler.
        baseSession.on(flow.events.startEvent(),
                new StartHandler(context));

        baseSession.on(flow.events.accessoryEvent(),
                new AccessoryEventHandler(context, accessoryHandler));

        baseSession.on(flow.events.defaultEvent(),
                new DefaultHandler());

        return baseSession;
    }

    /**
     * Provide the SaaS session.
     *
     * @param flow the flow specification
     * @return SaaS session.
     */
    private BaseSession buildSaasSession(final ReaderFlowSpec flow) {
        BaseSession baseSession = new BaseSession(flow.states.saasState());
        // The SaaS step is wrapped in a DelegatingHandler and given the saasHandler set in
        // createStateMachine just before this builder runs.
        baseSession.on(flow.events.saasEvent(),
                new DelegatingHandler(context,
                        new SaasStep(context,
                                saasHandler)));

        baseSession.on(flow.events.defaultEvent(),
                new DefaultHandler());
        return baseSession;
    }

    /**
     * Provide the transaction session.
     *
     * @param flow the flow specification
     * @return transaction session.
     */
    private BaseSession buildTransactionSession(final ReaderFlowSpec flow) {
        BaseSession baseSession = new BaseSession(flow.states.transactionState());
        // The bridge wraps the shared accessory helper, so transaction processing talks to the
        // same accessory state as the initial session.
        AccessoryBridge bridge =
                new AccessoryBridge(accessoryHandler);
        baseSession.on(flow.events.transactionEvent(),
                new DelegatingHandler(context,
                        new TransactionProcessor(context, flow,
                                bridge, new EmvSupport())));
        baseSession.on(flow.events.defaultEvent(),
                new DefaultHandler());
        return baseSession;
    }

    /**
     * Provide the record session.
     *
     * @param flow the flow specification
     * @return record session.
     */
    private BaseSession buildRecordSession(final ReaderFlowSpec flow) {
        BaseSession baseSession = new BaseSession(flow.states.recordState());
        // Each record session gets its own RecordParser but the same shared accessory helper as
        // the other sessions.
        baseSession.on(flow.events.recordEvent(),
                new DelegatingHandler(context,
                        new RecordStep(context,
                                flow,
                                new RecordParser(),
                                accessoryHandler)));
        baseSession.on(flow.events.defaultEvent(),
                new DefaultHandler());
        return baseSession;
    }


    /**
     * Create the reader result.
     *
     * @return reader result view.
     */
    @Override
    public final ResultView createResultView() {
        // The result view reads the events of the flow spec, so it reports on the same event set
        // the sessions were built from.
        return new ReaderResult(((ReaderFlowSpec) spec)
                .events, listener());
    }
}
