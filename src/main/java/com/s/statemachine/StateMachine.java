package com.s.statemachine;

import com.s.identity.Identifier;
import com.s.message.Message;

/** A component's states; the current one handles each message that comes in. */
public interface StateMachine {
    /** Told when a handler couldn't do what a message asked. */
    interface ErrorListener {
        void onError(Message message, Exception error);
    }

    void addState(BaseSession state);

    void transitionTo(Identifier state);

    Identifier getCurrentState();

    void handle(Message message);

    void addComponent(ErrorListener listener);

    /** A handler reports that the message it got failed; each listener hears of it. */
    void onError(Message message, Exception error);
}
