package com.s.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.s.bytes.ByteData;
import com.s.component.Component;
import com.s.hi.CommunicationError;
import com.s.identity.IdSource;
import com.s.identity.Identifier;
import com.s.message.ErrorPayload;
import com.s.message.Message;
import com.s.messaging.MessageFactory;
import com.s.rules.RuleSet;
import com.s.runtime.ActionContext;
import com.s.runtime.ExecutionMode;
import com.s.statemachine.BaseSession;
import com.s.statemachine.DefaultStateMachine;
import com.s.statemachine.StateMachine;
import com.zalratec.messaging.KernelMessageFactory;
import com.zalratec.payload.ApduPayload;
import com.zalratec.payload.PowerOnResult;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.card.CardProfile;
import stubs.card.StandInCard;
import stubs.card.StandInCardDevice;

@RunWith(RobolectricTestRunner.class)
public class DeviceModuleTest {
    private final Map<String, Identifier> ids = new HashMap<>();
    private final RuleSet rules = (RuleSet) Proxy.newProxyInstance(RuleSet.class.getClassLoader(),
            new Class<?>[] {RuleSet.class},
            (proxy, method, args) -> ids.computeIfAbsent(method.getName(), name -> new Identifier(IdSource.next(), name)));
    private final ActionContext bus = new ActionContext();
    private final List<Message> answers = new ArrayList<>();
    private KernelMessageFactory requests;
    private final Identifier reader = new Identifier(IdSource.next(), "READER");

    private void start(final StandInCard card) {
        new DeviceModule(bus, rules, new StandInCardDevice(card), ExecutionMode.SYNC);
        requests = (KernelMessageFactory) bus.getMessageFactory(rules.saasRule());
        final Message[] kinds = {requests.createLogin(rules.saasRule(), reader),
                requests.createApduCommand(rules.saasRule(), ByteData.allocate(0), reader),
                requests.createPowerOff(rules.saasRule(), reader)};
        new Component(bus, reader, null, null, ExecutionMode.SYNC) {
            @Override
            public StateMachine createStateMachine() {
                final StateMachine machine = new DefaultStateMachine(null, new Identifier(IdSource.next()));
                final BaseSession waiting = new BaseSession(new Identifier(IdSource.next(), "WAITING"));
                for (final Message kind : kinds) {
                    waiting.addHandler(kind.getType(), (message, data, m) -> answers.add(message));
                }
                machine.addState(waiting);
                return machine;
            }

            @Override
            public MessageFactory createMessageFactory() {
                return new MessageFactory(getComponentId()) { };
            }
        };
        bus.start();
    }

    @Test
    public void theCardIsPoweredAndAnswersTheSelectOfThePpse() {
        final StandInCard card = new StandInCard(CardProfile.Companion.plainCard());
        start(card);

        bus.dispatch(requests.createLogin(rules.saasRule(), reader));
        bus.dispatch(requests.createApduCommand(rules.saasRule(),
                ByteData.fromHex("00A404000E325041592E5359532E444446303100"), reader));

        assertEquals(2, answers.size());
        final PowerOnResult powered = (PowerOnResult) answers.get(0).getPayload();
        assertTrue(powered.powered);
        assertEquals(card.getProfile().getAts(), powered.deviceMap.get(0xFF00000B).value().toHexString());
        final String response = ((ApduPayload) answers.get(1).getPayload()).command.toHexString();
        assertTrue(response.startsWith("6F"));
        assertTrue(response.endsWith("9000"));
    }

    @Test
    public void aCardOutOfTheFieldIsATransmissionError() {
        start(new StandInCard(CardProfile.Companion.plainCard()));

        bus.dispatch(requests.createApduCommand(rules.saasRule(), ByteData.fromHex("00A4040000"), reader));

        assertEquals(1, answers.size());
        final ErrorPayload error = (ErrorPayload) answers.get(0).getPayload();
        assertEquals(CommunicationError.TRANSMISSION_ERROR, error.error);
        assertNull(error.exception);
    }
}
