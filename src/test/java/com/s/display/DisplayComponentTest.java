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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DisplayComponentTest {
    private final Map<String, Identifier> ids = new HashMap<>();
    private final RuleSet rules = (RuleSet) Proxy.newProxyInstance(RuleSet.class.getClassLoader(),
            new Class<?>[] {RuleSet.class},
            (proxy, method, args) -> ids.computeIfAbsent(method.getName(), name -> new Identifier(IdSource.next(), name)));

    @Test
    public void aDisplayRequestReachesTheListenerAndItsAnswerGoesToTheRequester() {
        final List<DisplayMessage> shown = new ArrayList<>();
        final List<Message> answers = new ArrayList<>();
        final DisplayMessage approved = new DisplayMessage(UiMessage.APPROVED, new byte[0]);
        final ActionContext bus = requesterAndDisplay(ExecutionMode.SYNC, shown, answers, null);

        bus.dispatch(request(bus, approved));

        assertEquals(1, shown.size());
        assertSame(approved, shown.get(0));
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).getPayload() instanceof EmptyPayload);
    }

    @Test
    public void twoRequestsSentBeforeAnyAnswerBothReachTheDisplay() throws InterruptedException {
        final List<DisplayMessage> shown = new ArrayList<>();
        final List<Message> answers = new ArrayList<>();
        final CountDownLatch answered = new CountDownLatch(2);
        final ActionContext bus = requesterAndDisplay(ExecutionMode.ASYNC, shown, answers, answered);
        final DisplayMessage first = new DisplayMessage(UiMessage.CARD_READ_OK, new byte[0]);
        final DisplayMessage second = new DisplayMessage(UiMessage.APPROVED, new byte[0]);

        bus.dispatch(request(bus, first));
        bus.dispatch(request(bus, second));

        assertTrue(answered.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(first, second), shown);
        assertTrue(answers.stream().allMatch(answer -> answer.getPayload() instanceof EmptyPayload));
    }

    private Message request(final ActionContext bus, final DisplayMessage message) {
        return ((DisplayRequests) bus.getMessageFactory(rules.display()))
                .createDisplayMessage(rules.display(), rules.transaction(), message);
    }

    /** A display component in the given mode, and a requester whose waiting state takes the answers. */
    private ActionContext requesterAndDisplay(final ExecutionMode displayMode, final List<DisplayMessage> shown,
            final List<Message> answers, final CountDownLatch answered) {
        final ActionContext bus = new ActionContext();
        new DisplayComponent(bus, rules, shown::add, displayMode);
        final Identifier type = request(bus, new DisplayMessage(UiMessage.APPROVED, new byte[0])).getType();
        new Component(bus, rules.transaction(), null, null, ExecutionMode.SYNC) {
            @Override
            public StateMachine createStateMachine() {
                final StateMachine machine = new DefaultStateMachine(null, new Identifier(IdSource.next()));
                final BaseSession waiting = new BaseSession(new Identifier(IdSource.next(), "WAITING"));
                waiting.addHandler(type, (message, data, m) -> {
                    answers.add(message);
                    if (answered != null) {
                        answered.countDown();
                    }
                });
                machine.addState(waiting);
                return machine;
            }

            @Override
            public MessageFactory createMessageFactory() {
                return new MessageFactory(getComponentId()) { };
            }
        };
        bus.start();
        return bus;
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
