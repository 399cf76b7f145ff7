/*
 * Handles the power-off request inside a kernel session: it reads the device from the
 * DeviceTerminal machine data, switches it off, and on success dispatches a reply through its
 * ActionContext.
 */
package com.zalratec.commands;

import com.s.runtime.ActionContext;
import com.s.runtime.MachineData;
import com.s.api.Device;
import com.s.handlers.Handler;
import com.s.statemachine.StateMachine;
import com.s.logging.Logger;
import com.s.message.EmptyPayload;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.em.DeviceTerminal;
import com.zalratec.module.ResponseBuilder;

/**
 * Powers the device off, then replies with an empty payload that copies the request's source,
 * target and type.
 */
public final class PowerOffHandler implements Handler {
    private ActionContext context;
    private ResponseBuilder responseBuilder;
    private Logger logger;

    public PowerOffHandler(ActionContext context, ResponseBuilder responseBuilder) {
        this.logger = Logger.getLogger(this);
        this.context = context;
        this.responseBuilder = responseBuilder;
    }

    @Override
    public final void execute(Message message, MachineData machineData, StateMachine stateMachine) {
        Device device = ((DeviceTerminal) machineData).device;
        try {
            device.powerOff();
        } catch (Exception e) {
            stateMachine.onError(message, e);
            return;
        }
        // The reply reuses the request's type, so it is tagged as a power-off message.
        MessageBuilder b = new MessageBuilder();
        b.source = message.getSource();
        b.target = message.getTarget();
        b.type = message.getType();
        b.payload = new EmptyPayload();
        Message response = b.build();
        this.context.dispatch(response);
    }

}
