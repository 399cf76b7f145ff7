package com.s.em;

import com.zalratec.commands.ApduHandler;
import com.zalratec.commands.PowerOffHandler;
import com.zalratec.commands.PowerOnHandler;
import com.zalratec.components.ContextListener;
import com.zalratec.context.ActionContext;
import com.zalratec.context.ReaderCallback;
import com.s.api.Device;
import com.zalratec.factory.MessageFactoryBase;
import com.s.identity.IdSource;
import com.s.identity.Identifier;
import com.zalratec.kernel.BaseSession;
import com.zalratec.kernel.DefaultKernel;
import com.zalratec.kernel.Kernel;
import com.s.rules.RuleSet;
import com.zalratec.terminal.ReaderModule;

import java.util.Arrays;

public final class DeviceModule extends ReaderModule {

    /**
     * The terminal built here owns the single CommandConfig that both the kernel handlers and the
     * message factory read.
     */
    public DeviceModule(ActionContext connection, RuleSet rules, Device device, ReaderCallback session) {
        super(connection, rules.saasRule(), new DeviceTerminal(rules, new CommandConfig(), new SessionSlot(),
                device), Arrays.asList(rules.billingRule(), rules.buildRule(), rules.youRule(), rules.connectRule(),
                rules.atRule(), rules.burdenRule(), rules.canRule(), rules.comesRule(),
                rules.canRule()), session);

    }

    @Override
    public final Kernel createKernel() {
        final DeviceTerminal deviceTerminal = (DeviceTerminal) super.terminal;

        // Each kernel gets a fresh identifier; its handlers are new but share one ResponseBuilder.
        Kernel kernelCell = new DefaultKernel(deviceTerminal,
                new Identifier(IdSource.next()));

        ResponseBuilder responseBuilder = new ResponseBuilder();

        BaseSession baseSession = new BaseSession(deviceTerminal.sessionSlot.getSession());

        // Handlers are keyed by config identifier, and SessionFactory stamps the same identifiers
        // as the request type.
        baseSession.register(deviceTerminal.configRef.powerOnConfig, new PowerOnHandler(super.context, responseBuilder));
        baseSession.register(deviceTerminal.configRef.apduConfig, new ApduHandler(super.context, responseBuilder));
        baseSession.register(deviceTerminal.configRef.powerOffConfig, new PowerOffHandler(super.context, responseBuilder));
        kernelCell.addSession(baseSession);

        // ContextListener connects the kernel to the same context the handlers dispatch replies
        // on.
        kernelCell.addComponent(new ContextListener(super.context));

        return kernelCell;
    }

    @Override
    public final MessageFactoryBase createMessageFactory() {

        return new SessionFactory(((DeviceTerminal) super.terminal).configRef, getIdentifier());
    }

}
