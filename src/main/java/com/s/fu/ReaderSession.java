package com.s.fu;

import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceFactory;
import com.zalratec.outcome.L3Error;

public final class ReaderSession extends com.s.ft.BaseSdk {
    private final com.s.logging.Logger tag = com.s.logging.Logger.create(
            "ContactlessReaderSdk::core",
            this.getClass().getSimpleName(),
            "3.0.4"
    );
    private GpoContext terminal;
    private com.zalratec.statemachine.StateMachine stateMachine;

    public ReaderSession(com.s.runtime.ActionContext actionContext) {
        super(actionContext, 0x9f38);
    }

    @Override
    public final void onEnter(com.s.message.Message message, com.zalratec.context.SessionContext terminal, com.zalratec.statemachine.StateMachine stateMachine) {
        this.terminal = (GpoContext) terminal;
        this.stateMachine = stateMachine;

        super.onEnter(message, terminal, stateMachine);
    }

    @Override
    public final com.s.message.Message process(Command command) throws InterruptedException {
        return verifier.verify(buildMessage(terminal.sdkConfig.configuration(), command));
    }

    @Override
    public final void onTimeout(com.zalratec.statemachine.StateMachine stateMachine) {
        dispatch(actionContext.outcomeFactory.forL3Error(L3Error.TIME_OUT));
        stateMachine.moveTo(terminal.states.waitingState());
    }

    @Override
    public final void onMessageReady(com.zalratec.message.Response message) {
        com.zalratec.buffer.DataHolder disconnectReceiver = ((com.s.ez.SdkHolder) message).data;

        actionContext.dataChannel().send(DeviceFactory.create(14647569, disconnectReceiver.bytes()));

        disconnectReceiver.update();

        this.stateMachine.moveTo(terminal.states.requestState());
    }
}
