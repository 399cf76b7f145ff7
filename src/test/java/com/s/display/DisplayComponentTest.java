package com.s.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.s.component.Component;
import com.s.factories.DisplayRequests;
import com.s.hi.UiMessage;
import com.s.identity.IdSource;
import com.s.identity.Identifier;
import com.s.message.EmptyPayload;
import com.s.message.Message;
import com.s.messaging.MessageFactory;
import com.s.model.DisplayMessage;
import com.s.rules.RuleSet;
import com.s.runtime.ActionContext;
import com.s.runtime.ExecutionMode;
import com.s.statemachine.BaseSession;
import com.s.statemachine.DefaultStateMachine;
import com.s.statemachine.StateMachine;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DisplayComponentTest {
    private final Map<String, Identifier> ids = new HashMap<>();
    private final RuleSet rules = (RuleSet) Proxy.newProxyInstance(RuleSet.class.getClassLoader(),
            new Class<?>[] {RuleSet.class},
            (proxy, method, args) -> ids.computeIfAbsent(method.getName(), name -> new Identifier(IdSource.next(), name)));

    @Test
    public void aDisplayRequestReachesTheListenerAndItsAnswerGoesToTheRequester() {
        final ActionContext bus = new ActionContext();
        final List<DisplayMessage> shown = new ArrayList<>();
        new DisplayComponent(bus, rules, shown::add, ExecutionMode.SYNC);
        final DisplayMessage approved = new DisplayMessage(UiMessage.APPROVED, new byte[0]);
        final Message request = ((DisplayRequests) bus.getMessageFactory(rules.display()))
                .createDisplayMessage(rules.display(), rules.transaction(), approved);
        final List<Message> answers = new ArrayList<>();
        new Component(bus, rules.transaction(), null, null, ExecutionMode.SYNC) {
            @Override
            public StateMachine createStateMachine() {
                final StateMachine machine = new DefaultStateMachine(null, new Identifier(IdSource.next()));
                final BaseSession waiting = new BaseSession(new Identifier(IdSource.next(), "WAITING"));
                waiting.addHandler(request.getType(), (message, data, m) -> answers.add(message));
                machine.addState(waiting);
                return machine;
            }

            @Override
            public MessageFactory createMessageFactory() {
                return new MessageFactory(getComponentId()) { };
            }
        };
        bus.start();

        bus.dispatch(request);

        assertEquals(1, shown.size());
        assertSame(approved, shown.get(0));
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).getPayload() instanceof EmptyPayload);
    }

    @Test(expected = IllegalStateException.class)
    public void aMessageTheCurrentStateHasNoHandlerForIsRefused() {
        final ActionContext bus = new ActionContext();
        new DisplayComponent(bus, rules, message -> { }, ExecutionMode.SYNC);
        bus.start();
        final Message outcome = ((DisplayRequests) bus.getMessageFactory(rules.display()))
                .createDisplayOutcome(rules.display());
        final com.s.message.MessageBuilder builder = new com.s.message.MessageBuilder();
        builder.source = outcome.getSource();
        builder.target = rules.display();
        builder.type = new Identifier(IdSource.next(), "UNKNOWN");
        final Message unknown = builder.build();

        bus.dispatch(unknown);
    }
}
