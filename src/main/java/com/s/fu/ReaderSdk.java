package com.s.fu;

import com.zalratec.emv2.DefaultResponseParser;
import com.zalratec.statemachine.BaseSession;

import java.util.Arrays;

public class ReaderSdk extends com.zalratec.base.BaseKernel {
    static {
        com.s.logging.Logger.create(
                "ContactlessReaderSdk::core",
                ReaderSdk.class.getSimpleName(),
                "3.0.4"
        );
    }

    public ReaderSdk(com.s.runtime.ActionContext actionContext, com.s.rules.RuleSet ruleSet, com.s.runtime.ExecutionMode core ) {
        super(
                actionContext,
                ruleSet.configuration(),
                new GpoContext(
                        ruleSet,
                        new ReaderKeys(),
                        new StringTable()
                ),
                Arrays.asList(
                        ruleSet.primaryId(),
                        ruleSet.secondaryId(),
                        ruleSet.tertiaryId()
                ),
                core
        );
    }

    @Override
    public final com.zalratec.statemachine.StateMachine createStateMachine() {
        GpoContext terminal = (GpoContext) this.context;

        com.zalratec.statemachine.StateMachine stateMachine = new com.zalratec.statemachine.DefaultStateMachine(
                terminal,
                new com.s.identity.Identifier(com.zalratec.id.IdSource.current() ,  "GPO_STATE_MACHINE")
        );

        stateMachine.setInitialState(createWaitingState(terminal));
        stateMachine.addState(createRequestState(terminal));
        stateMachine.addState(createResponseState(terminal));

        stateMachine.addTransition(
                terminal.states.waitingState(),
                terminal.states.requestState()
        );
        stateMachine.addAlternateTransition(
                terminal.states.requestState(),
                terminal.states.responseState()
        );
        stateMachine.addAlternateTransition(
                terminal.states.responseState(),
                terminal.states.waitingState()
        );

        stateMachine.setCompletionHandler(
                new com.zalratec.command.CompletionHandler(
                        this.actionContext,
                        terminal,
                        this.id()
                )
        );

        return stateMachine;
    }

    private BaseSession createWaitingState(GpoContext terminal) {
        BaseSession session = new BaseSession(terminal.states.waitingState());
        session.addHandler(terminal.keys.dataKey(), new ReaderSession(this.actionContext));

        return session;
    }

    private BaseSession createRequestState(GpoContext terminal) {
        BaseSession session = new BaseSession(terminal.states.requestState());
        session.defaultHandler = new ReaderDashboard(this.actionContext);

        return session;
    }

    private BaseSession createResponseState(GpoContext terminal) {
        BaseSession session = new BaseSession(terminal.states.responseState());
        session.addHandler(
                terminal.keys.responseKey(),
                new ReaderFlow(this.actionContext, new DefaultResponseParser())
        );

        return session;
    }

    @Override
    public final com.zalratec.builder.MessageBuilder createMessageBuilder( ) {
        return new ReaderSession2(((GpoContext) context).keys , id());
    }
}
