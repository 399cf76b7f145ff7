package com.zalratec.commands;

import com.zalratec.context.ActionContext;
import com.zalratec.context.ReaderTerminal;
import com.s.api.Device;
import com.zalratec.handler.CommandHandler;
import com.zalratec.kernel.Kernel;
import com.zalratec.logger.Logger;
import com.zalratec.logging.LoggerFactory;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.em.DeviceTerminal;
import com.zalratec.module.ResponseBuilder;
import com.zalratec.payload.PowerOnResult;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;

public final class PowerOnHandler implements CommandHandler {
    private ResponseBuilder readerC;
    private Logger cipherReader;
    private ActionContext context;

    public PowerOnHandler(ActionContext context, ResponseBuilder readerB) {
        this.cipherReader = LoggerFactory.getLogger(this);
        this.context = context;
        this.readerC = readerB;
    }

    @Override
    public final void handle(Message reqPackage, ReaderTerminal terminal, Kernel kernel) {
        Device device = ((DeviceTerminal) terminal).device;

        byte[] device_data;
        try {
            device_data = device.powerOn();
        } catch (Exception e) {
            kernel.onError(reqPackage, e);
            return;
        }

        // When there is no power-on data the reply still goes out, flagged FALSE and without a
        // device map.
        PowerOnResult result = new PowerOnResult(Boolean.FALSE);
        if (device_data != null) {
            DeviceMap deviceMap = new DeviceMap();
            // The power-on bytes are stored under the fixed key passed to DeviceFactory.create, so
            // readers must use that same key.
            deviceMap.putDevice(DeviceFactory.create(-16777205, device_data));

            result = new PowerOnResult(deviceMap, Boolean.TRUE);
        }

        MessageBuilder b = new MessageBuilder();
        b.source = reqPackage.getSource();
        b.target = reqPackage.getTarget();
        b.type = reqPackage.getType();
        b.payload = result;
        Message response = b.build();

        this.context.dispatch(response);
    }

}
