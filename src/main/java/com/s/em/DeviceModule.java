/*
 * Sets up a reader module around a DeviceTerminal, which carries the command identifiers, the
 * session slot and the device. createKernel builds a state machine with one session state that
 * sends power-on, APDU and power-off commands to their handlers through a shared ResponseBuilder.
 * createMessageFactory receives the same CommandConfig, so the messages it builds use the
 * identifiers the handlers are keyed on.
 */
package com.s.em;

import com.zalratec.commands.ApduHandler;
import com.zalratec.module.ResponseBuilder;
import com.zalratec.commands.PowerOffHandler;
import com.zalratec.commands.PowerOnHandler;
import com.zalratec.components.ContextListener;
import com.s.runtime.ActionContext;
import com.s.runtime.ExecutionMode;
import com.s.api.Device;
import com.s.messaging.MessageFactory;
import com.s.identity.IdSource;
import com.s.identity.Identifier;
import com.s.statemachine.BaseSession;
import com.s.statemachine.DefaultStateMachine;
import com.s.statemachine.StateMachine;
import com.s.rules.RuleSet;
import com.zalratec.terminal.ReaderModule;

import java.util.Arrays;

public final class DeviceModule extends ReaderModule {

    public DeviceModule(ActionContext context, RuleSet rules, Device device, ExecutionMode session) {
        // The CommandConfig and SessionSlot are created once here and reached later through
        // machineData, so the kernel and the message factory see the same instances.
        super(context, rules.saasRule(), new DeviceTerminal(rules, new CommandConfig(), new SessionSlot(),
                device), Arrays.asList(rules.billingRule(), rules.buildRule(), rules.youRule(), rules.connectRule(),
                rules.atRule(), rules.burdenRule(), rules.canRule(), rules.comesRule(),
                rules.canRule()), session);

    }

    @Override
    public final StateMachine createKernel() {
        // The cast depends on machineData holding the DeviceTerminal passed to the superclass in
        // the constructor.
        final DeviceTerminal deviceTerminal = (DeviceTerminal) super.machineData;

        StateMachine kernel = new DefaultStateMachine(deviceTerminal,
                new Identifier(IdSource.next()));

        ResponseBuilder responseBuilder = new ResponseBuilder();

        // The single session state is keyed on the Identifier held by the terminal's SessionSlot;
        // getSession can throw only when its static counter becomes odd.
        BaseSession baseSession = new BaseSession(deviceTerminal.sessionSlot.getSession());

        // All three handlers share one ResponseBuilder and the module context, and each is keyed
        // on the matching CommandConfig identifier.
        baseSession.addHandler(deviceTerminal.configRef.powerOnConfig, new PowerOnHandler(super.context, responseBuilder));
        baseSession.addHandler(deviceTerminal.configRef.apduConfig, new ApduHandler(super.context, responseBuilder));
        baseSession.addHandler(deviceTerminal.configRef.powerOffConfig, new PowerOffHandler(super.context, responseBuilder));
        kernel.addState(baseSession);

        kernel.addComponent(new ContextListener(super.context));

        return kernel;
    }

    @Override
    public final MessageFactory createMessageFactory() {

        // The factory gets the terminal's CommandConfig so the ids it produces match the handler
        // keys in createKernel.
        return new SessionFactory(((DeviceTerminal) super.machineData).configRef, getIdentifier());
    }

}
