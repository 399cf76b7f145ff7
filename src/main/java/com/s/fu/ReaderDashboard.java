package com.s.fu;

import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;

public final class ReaderDashboard extends com.zalratec.command.CommandSender {
    private GpoContext terminal;
    private final com.s.logging.Logger tag = com.s.logging.Logger.create(
            "ContactlessReaderSdk::core",
            this.getClass().getSimpleName(),
            "3.0.4"
    );
    private com.s.gs.TagStore tagStore = ((com.zalratec.result.DataStores) services.dataStores()).tagStore();

    public ReaderDashboard(com.s.runtime.ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    public final void onEnter(com.s.message.Message message, com.zalratec.context.SessionContext terminal, com.zalratec.statemachine.StateMachine stateMachine) {
        this.terminal = (GpoContext) terminal;

        com.zalratec.buffer.DataHolder storedData = tagStore.get(Integer.valueOf(14647569)).data();
        storedData.update();

        DeviceMap deviceMap = new DeviceMap();
        deviceMap.add(DeviceFactory.create(131, storedData.bytes()));

        com.zalratec.base.BaseContext context = this.terminal;
        sendCommand(
                com.zalratec.apdu.CommandType.GET_PROCESSING_OPTIONS,
                this.terminal.keys.responseKey(),
                context,
                context.sdkConfig.configuration(),
                deviceMap
        );

        stateMachine.moveTo(this.terminal.states.responseState());
    }
}
