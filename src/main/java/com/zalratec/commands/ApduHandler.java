/*
 * Handles the APDU request type inside a kernel session. It reads the device from the terminal
 * machine data, takes the command bytes out of the request's ApduPayload, transmits them, and
 * routes the outcome through the ActionContext it was built with.
 */
package com.zalratec.commands;

import com.s.runtime.ActionContext;
import com.s.runtime.MachineData;
import com.s.api.Device;
import com.s.hi.CommunicationError;
import com.s.errors.ReaderException;
import com.s.handlers.Handler;
import com.s.statemachine.StateMachine;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.em.DeviceTerminal;
import com.zalratec.module.ResponseBuilder;
import com.zalratec.payload.ApduPayload;
import com.s.message.ErrorPayload;

/**
 * Sends the request's APDU to the device and dispatches one reply for each request: the device
 * response, an error reply, or a response with null data.
 */
public final class ApduHandler implements Handler {
    private ActionContext transport;
    private ResponseBuilder responseBuilder;

    public ApduHandler(ActionContext transport, ResponseBuilder responseBuilder) {
        this.transport = transport;
        this.responseBuilder = responseBuilder;
    }

    @Override
    public final void execute(Message message, MachineData machineData, StateMachine stateMachine) {
        // The cast assumes the machine data is a DeviceTerminal; anything else throws before the
        // try block, so no reply is dispatched.
        Device device = ((DeviceTerminal) machineData).device;
        ApduPayload apduPayload = (ApduPayload) message.getPayload();
        byte[] commandBytes = apduPayload.command.getBytes();
        Message response;

        try {
            response = ResponseBuilder.createApduResponse(message, device.transmit(commandBytes));
        } catch (ReaderException e) {
            CommunicationError error = e.getError();
            MessageBuilder b = new MessageBuilder();
            b.source = message.getSource();
            b.target = message.getTarget();
            b.type = message.getType();
            b.payload = new ErrorPayload(error);
            response = b.build();
        } catch (Exception e) {
            response = ResponseBuilder.createApduResponse(message, null);
        }

        transport.dispatch(response);
    }
}
