/*
 * Wires the kernel terminal. The constructor gives the base class the kernel id, a fresh
 * KernelData and the rule set's twelve processing stages. The two factory overrides then build the
 * main state machine and the request factory from that same KernelData. createStateMachine
 * registers one KernelState per state id, maps incoming events to the commands that handle them,
 * and declares the transitions between states. RequestFactory builds its messages from the same
 * events object, so message types and state-machine keys stay in step.
 */
package com.s.fy;

import com.gardatia.action.ActionContext;
import com.gardatia.action.SdkConfig;
import com.gardatia.command.ContactDataCommand;
import com.gardatia.command.ContactlessDataCommand;
import com.s.rules.RuleSet;
import com.gardatia.terminal.KernelTerminalBase;

import java.util.Arrays;

/**
 * 自定义的终端执行类，构建内核主状态机和请求工厂
 *
 */
public final class KernelTerminal extends KernelTerminalBase {


        /**
         * ruleSet supplies both the kernel id and the stage list, so a kernel's identity and its
         * processing steps come from one RuleSet.
         */
        public KernelTerminal(ActionContext listener, RuleSet ruleSet, SdkConfig sdkConfig) {
        // KernelEvents and KernelStates are created here and held only by this KernelData; the
        // overrides below reach them again by casting terminal.
        super(listener, ruleSet.kernelId(), new KernelData(ruleSet, new KernelEvents(), new KernelStates()),

                Arrays.asList(
                        ruleSet.applicationSelection(),
                        ruleSet.initiateApplicationProcessing(),
                        ruleSet.readApplicationData(),
                        ruleSet.offlineDataAuthentication(),
                        ruleSet.processingRestrictions(),
                        ruleSet.cardholderVerification(),
                        ruleSet.terminalRiskManagement(),
                        ruleSet.terminalActionAnalysis(),
                        ruleSet.cardActionAnalysis(),
                        ruleSet.onlineProcessing(),
                        ruleSet.issuerScriptProcessing(),
                        ruleSet.completion()
                ),

                sdkConfig
        );
    }

    @Override
    public final com.gardatia.state.StateMachine createStateMachine() {
        // The cast relies on terminal holding the KernelData passed to super; any other type would
        // throw ClassCastException.
        KernelData msc = (KernelData) terminal;
        com.gardatia.state.StateMachine so = new com.gardatia.state.DefaultStateMachine(
                msc,
                new com.s.identity.Identifier(com.s.identity.IdSource.next(), "KERNEL_MAIN_STATE_MACHINE")
        );
        // The initial state answers two events: the start event runs a DefaultCommand, and
        // startTransaction runs the command group built next.
        com.gardatia.state.State initialState = new KernelState(msc.states.initial(), listener, msc);
        initialState.addCommand(getStartEvent(), new com.gardatia.flow.DefaultCommand());
        // Commands are added in order: StartTransactionCommand first, then GotoStateCommand, so
        // transaction setup is queued ahead of the move to contactTransaction.
        com.gardatia.flow.CommandGroup commands = new com.gardatia.flow.CommandGroup();
        com.gardatia.command.StartTransactionCommand command = new com.gardatia.command.StartTransactionCommand(listener, msc.sdkConfig);
        commands.commands.add(command);
        com.gardatia.flow.GotoStateCommand command2 = new com.gardatia.flow.GotoStateCommand(msc.states.contactTransaction());
        commands.commands.add(command2);
        initialState.addCommand(msc.events.startTransaction(), commands);
        // setInitialState and addState return the machine, which is threaded through chain; every
        // KernelState gets the same listener and KernelData.
        com.gardatia.state.StateMachine chain = so.setInitialState(initialState);
        com.gardatia.state.State dnContactTransactionState = new KernelState(msc.states.contactTransaction(),
                listener, msc);
        // In contactTransaction, contact data goes to ContactDataCommand and cancel goes to
        // CancelContactCommand, which, unlike the contactless cancel, takes no listener or config.
        dnContactTransactionState.addCommand(msc.events.contactData(),
                new ContactDataCommand(listener, msc.sdkConfig));
        dnContactTransactionState.addCommand(msc.events.cancel(), new com.gardatia.command.CancelContactCommand());
        chain = chain.addState(dnContactTransactionState);
        com.gardatia.state.State dnContactlessTransactionState = new KernelState(msc.states.contactlessTransaction(),
                listener, msc);
        // One TransactionProcessor, bound to this KernelData and terminal id, is built here and
        // held by the command for every contactlessData event.
        dnContactlessTransactionState.addCommand(msc.events.contactlessData(),
                new ContactlessDataCommand(listener, new com.gardatia.processor.TransactionProcessor(msc, getId(), listener)));
        dnContactlessTransactionState.addCommand(msc.events.cancel(),
                new com.gardatia.command.CancelContactlessCommand(listener, msc.sdkConfig));
        chain = chain.addState(dnContactlessTransactionState);
        // The state held by getPanel3 handles ruleMatchResult; several states below declare
        // transitions into it.
        com.gardatia.state.State ruleMatchState = new KernelState(msc.states.getPanel3(), listener, msc);
        ruleMatchState.addCommand(msc.events.ruleMatchResult(), new com.gardatia.command.RuleMatchCommand(listener, msc.sdkConfig));
        chain = chain.addState(ruleMatchState);
        com.gardatia.state.State sysauthState = new KernelState(msc.states.sysAuth(), listener, msc);
        sysauthState.addCommand(msc.events.sysAuthResult(), new com.gardatia.command.SysAuthCommand(listener));
        chain = chain.addState(sysauthState);
        com.gardatia.state.State readAmtState = new KernelState(msc.states.readAmount(),
                listener, msc);
        // In readAmount the amount event runs ProcessMessageCommand, which sends the process
        // message and moves to readAppList, a transition declared further down.
        readAmtState.addCommand(msc.events.amount(), new ProcessMessageCommand(listener));
        chain = chain.addState(readAmtState);
        com.gardatia.state.State readAppListState = new KernelState(msc.states.readAppList(),
                listener, msc);
        readAppListState.addCommand(msc.events.appList(), new ReadAppListCommand(listener));
        chain = chain.addState(readAppListState);
        com.gardatia.state.State setAidState = new KernelState(msc.states.setAid(),
                listener, msc);
        setAidState.addCommand(msc.events.setAidResult(), new com.gardatia.command.SetAidCommand(listener));
        chain = chain.addState(setAidState);
        com.gardatia.state.State enableAidState = new KernelState(msc.states.enableAid(),
                listener, msc);
        enableAidState.addCommand(msc.events.enableAidResult(), new com.gardatia.command.EnableAidCommand(listener));
        chain = chain.addState(enableAidState);
        com.gardatia.state.State configAppState = new KernelState(msc.states.getBuilt(),
                listener, msc);
        configAppState.addCommand(msc.events.configAppResult(), new com.gardatia.command.ConfigAppCommand(listener));
        chain.addState(configAppState);

        // Entry from initial goes to contactTransaction, the same target as the GotoStateCommand
        // in the startTransaction group.
        so.setInitialTransition(msc.states.initial(), msc.states.contactTransaction());

        so.addTransition(msc.states.initial(), msc.states.initial());

        // contactTransaction declares only this outgoing transition; among the addTransition
        // calls, only the getPanel3 state leads back into it.
        so.addTransition(msc.states.contactTransaction(), msc.states.contactlessTransaction());

        so.addTransition(msc.states.getPanel3(), msc.states.contactTransaction());

        // From contactlessTransaction the machine may return to initial, repeat itself, or move to
        // the getPanel3 state or sysAuth.
        so.addTransition(msc.states.contactlessTransaction(), msc.states.initial());

        so.addTransition(msc.states.contactlessTransaction(), msc.states.contactlessTransaction());

        so.addTransition(msc.states.contactlessTransaction(), msc.states.getPanel3());

        so.addTransition(msc.states.contactlessTransaction(), msc.states.sysAuth());


        // sysAuth is the only state with a declared transition into readAmount, so the amount and
        // app-configuration path starts there.
        so.addTransition(msc.states.sysAuth(), msc.states.initial());

        so.addTransition(msc.states.sysAuth(), msc.states.getPanel3());

        so.addTransition(msc.states.sysAuth(), msc.states.contactlessTransaction());

        so.addTransition(msc.states.sysAuth(), msc.states.readAmount());


        // The chain runs readAmount, readAppList, setAid, enableAid, getBuilt; every step can
        // return to initial, from readAppList on each can reach the getPanel3 state, and from
        // setAid on each can reach contactlessTransaction.
        so.addTransition(msc.states.readAmount(), msc.states.initial());
        so.addTransition(msc.states.readAmount(), msc.states.readAppList());

        so.addTransition(msc.states.readAppList(), msc.states.initial());
        so.addTransition(msc.states.readAppList(), msc.states.setAid());
        so.addTransition(msc.states.readAppList(), msc.states.getPanel3());

        so.addTransition(msc.states.setAid(), msc.states.initial());
        so.addTransition(msc.states.setAid(), msc.states.enableAid());
        so.addTransition(msc.states.setAid(), msc.states.contactlessTransaction());
        so.addTransition(msc.states.setAid(), msc.states.getPanel3());


        so.addTransition(msc.states.enableAid(), msc.states.initial());
        so.addTransition(msc.states.enableAid(), msc.states.getPanel3());
        so.addTransition(msc.states.enableAid(), msc.states.contactlessTransaction());
        so.addTransition(msc.states.enableAid(), msc.states.getBuilt());


        so.addTransition(msc.states.getBuilt(), msc.states.initial());
        so.addTransition(msc.states.getBuilt(), msc.states.contactlessTransaction());
        so.addTransition(msc.states.getBuilt(), msc.states.getPanel3());

        // Set after all states and transitions; ProcessMessageHandler gets the same listener as
        // the commands.
        so.setMessageHandler(new ProcessMessageHandler(listener));
        return so;
    }

    @Override
    public final com.gardatia.factory.MessageFactory createMessageFactory() {
        // The factory shares this terminal's events object, so its message types match the event
        // keys used in createStateMachine; getId() is passed on to the MessageFactory base.
        return new RequestFactory(((KernelData) terminal).events, getId());
    }

}
