package com.s.statemachine;

import com.s.identity.Identifier;
import com.s.message.Message;

/** A component's states; the current one handles each message that comes in. */
public interface StateMachine {
    void addState(BaseSession state);

    void transitionTo(Identifier state);

    Identifier getCurrentState();

    void handle(Message message);
}
