package com.s.handlers;

import com.s.message.Message;
import com.s.runtime.MachineData;
import com.s.statemachine.StateMachine;

/**
 * Takes a message that asks nothing of its component beyond arriving, such as the outcome's
 * display request after its messages were shown: it leaves the state as it is.
 */
public final class ReaderSettings implements Handler {
    @Override
    public void execute(final Message message, final MachineData data, final StateMachine machine) {
    }
}
