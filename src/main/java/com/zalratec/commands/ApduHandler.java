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
    private ResponseBuilder billingRef;

    public ApduHandler(ActionContext transport, ResponseBuilder billingRef) {
        this.transport = transport;
        this.billingRef = billingRef;
    }

    @Override
    public final void execute(Message reqBilling, MachineData terminal, StateMachine kernel) {
        Device device = ((DeviceTerminal) terminal).device;
        ApduPayload requestPackageV1 = (ApduPayload) reqBilling.getPayload();
        byte[] dataResponse = requestPackageV1.command.getBytes();
        Message responcePackage;

        try {
            responcePackage = ResponseBuilder.createApduResponse(reqBilling, device.transmit(dataResponse));
        } catch (ReaderException e) {
            CommunicationError longError = e.getError();
            MessageBuilder b = new MessageBuilder();
            b.source = reqBilling.getSource();
            b.target = reqBilling.getTarget();
            b.type = reqBilling.getType();
            b.payload = new ErrorPayload(longError);
            responcePackage = b.build();
        } catch (Exception e) {
            responcePackage = ResponseBuilder.createApduResponse(reqBilling, null);
        }

        transport.dispatch(responcePackage);
    }
}
