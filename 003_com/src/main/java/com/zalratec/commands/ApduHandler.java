package com.zalratec.commands;

import com.zalratec.context.ActionContext;
import com.zalratec.context.ReaderTerminal;
import com.s.api.Device;
import com.s.hi.CommunicationError;
import com.s.errors.ReaderException;
import com.zalratec.handler.CommandHandler;
import com.zalratec.kernel.Kernel;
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
public final class ApduHandler implements CommandHandler {
    private ActionContext transport;
    private ResponseBuilder billingRef;

    public ApduHandler(ActionContext transport, ResponseBuilder billingRef) {
        this.transport = transport;
        this.billingRef = billingRef;
    }

    @Override
    public final void handle(Message reqBilling, ReaderTerminal terminal, Kernel kernel) {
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
