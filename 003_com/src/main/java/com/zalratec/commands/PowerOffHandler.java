package com.zalratec.commands;

import com.zalratec.context.ActionContext;
import com.zalratec.context.ReaderTerminal;
import com.s.api.Device;
import com.zalratec.handler.CommandHandler;
import com.zalratec.kernel.Kernel;
import com.zalratec.logger.Logger;
import com.zalratec.logging.LoggerFactory;
import com.s.message.EmptyPayload;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.em.DeviceTerminal;
import com.zalratec.module.ResponseBuilder;

/**
 * Powers the device off, then replies with an empty payload that copies the request's source,
 * target and type.
 */
public final class PowerOffHandler implements CommandHandler {
    private ActionContext context;
    private ResponseBuilder readerB;
    private Logger cipherReader;

    public PowerOffHandler(ActionContext context, ResponseBuilder readerB) {
        this.cipherReader = LoggerFactory.getLogger(this);
        this.context = context;
        this.readerB = readerB;
    }

    @Override
    public final void handle(Message reqPackage, ReaderTerminal terminal, Kernel kernel) {
        Device device = ((DeviceTerminal) terminal).device;
        try {
            device.powerOff();
        } catch (Exception e) {
            kernel.onError(reqPackage, e);
            return;
        }
        MessageBuilder b = new MessageBuilder();
        b.source = reqPackage.getSource();
        b.target = reqPackage.getTarget();
        b.type = reqPackage.getType();
        b.payload = new EmptyPayload();
        Message response = b.build();
        this.context.dispatch(response);
    }

}
