package com.s.handlers;

import com.s.message.Message;
import com.s.runtime.MachineData;
import com.s.statemachine.StateMachine;

/** Handles one type of message in one state. */
public interface Handler {
    void execute(Message message, MachineData data, StateMachine machine);
}
