/*
 * Handles the power-on request: it asks the device to power on and turns the returned bytes into a
 * PowerOnResult, which it dispatches through the ActionContext. If powerOn throws, the error goes
 * to the state machine and nothing is dispatched; otherwise one reply goes out, with the request's
 * source, target and type copied.
 */
package com.zalratec.commands;

import com.s.runtime.ActionContext;
import com.s.runtime.MachineData;
import com.s.api.Device;
import com.s.handlers.Handler;
import com.s.statemachine.StateMachine;
import com.s.logging.Logger;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.em.DeviceTerminal;
import com.zalratec.module.ResponseBuilder;
import com.zalratec.payload.PowerOnResult;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;

public final class PowerOnHandler implements Handler {
    private ResponseBuilder responseBuilder;
    private Logger logger;
    private ActionContext context;

    public PowerOnHandler(ActionContext context, ResponseBuilder responseBuilder) {
        this.logger = Logger.getLogger(this);
        this.context = context;
        this.responseBuilder = responseBuilder;
    }

    @Override
    public final void execute(Message message, MachineData machineData, StateMachine stateMachine) {
        Device device = ((DeviceTerminal) machineData).device;

        byte[] device_data;
        try {
            device_data = device.powerOn();
        } catch (Exception e) {
            stateMachine.onError(message, e);
            return;
        }

        // When there is no power-on data the reply still goes out, flagged FALSE and without a
        // device map.
        PowerOnResult result = new PowerOnResult(Boolean.FALSE);
        // Any non-null data, even an empty array, counts as success: a fresh DeviceMap holds one
        // device entry and the result is flagged TRUE.
        if (device_data != null) {
            DeviceMap deviceMap = new DeviceMap();
            // The power-on bytes are stored under the fixed key passed to DeviceFactory.create, so
            // readers must use that same key.
            deviceMap.putDevice(DeviceFactory.create(-16777205, device_data));

            result = new PowerOnResult(deviceMap, Boolean.TRUE);
        }

        MessageBuilder b = new MessageBuilder();
        b.source = message.getSource();
        b.target = message.getTarget();
        b.type = message.getType();
        // The payload is the FALSE result or the TRUE result with the map, whichever was chosen
        // above.
        b.payload = result;
        Message response = b.build();

        this.context.dispatch(response);
    }

}
