/*
 * Sends the process message for the configured processor and then moves the kernel to readAppList;
 * KernelTerminal runs it on the amount event in the readAmount state.
 */
package com.s.fy;

import com.gardatia.action.ActionContext;
import com.gardatia.builder.ProcessMessageBuilder;
import com.gardatia.command.Command;
import com.gardatia.factory.FactoryRegistry;
import com.s.identity.Identifier;
import com.s.message.Message;

/**
 * 构建并发送处理消息，然后切换到读取应用列表状态
 *
 */
public final class ProcessMessageCommand extends Command {

    public ProcessMessageCommand(ActionContext listener) {
        super(listener);
    }

    @Override
    public final void execute() {
        Identifier account = kernelData.sdkConfig.getProcessorId();
        // If no factory is registered under the processor id, a SecurityException is thrown before
        // anything is sent or the state changes.
        if (!FactoryRegistry.factories.containsKey(account)) {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
        // The cast assumes the registered factory is a ProcessMessageBuilder; any other type
        // throws ClassCastException.
        ProcessMessageBuilder builder = (ProcessMessageBuilder) FactoryRegistry.factories.get(account);
        Message cbb = builder.buildProcessMessage(kernelData.sdkConfig.getProcessData());
        send(cbb);
        terminal.transitionTo(kernelData.states.readAppList());
    }
}
