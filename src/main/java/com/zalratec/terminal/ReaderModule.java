package com.zalratec.terminal;

import com.s.component.Component;
import com.s.identity.Identifier;
import com.s.runtime.ActionContext;
import com.s.runtime.ExecutionMode;
import com.s.runtime.MachineData;
import com.s.statemachine.StateMachine;

import java.util.List;

/** A component whose state machine is its kernel: the states and handlers of one module. */
public abstract class ReaderModule extends Component {
    protected ReaderModule(final ActionContext context, final Identifier id, final MachineData machineData,
            final List<Identifier> clients, final ExecutionMode mode) {
        super(context, id, machineData, clients, mode);
    }

    public abstract StateMachine createKernel();

    @Override
    public final StateMachine createStateMachine() {
        return createKernel();
    }

    public final Identifier getIdentifier() {
        return getComponentId();
    }
}
