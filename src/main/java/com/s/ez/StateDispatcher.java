package com.s.ez;

import com.s.message.DataMessage;
import com.s.message.Payload;

/**
 * Calls the handler that matches the kind of the given message.
 */
public abstract class StateDispatcher {

     /**
      * Dispatch runs inside the constructor, before subclass field initialisers. A null message
      * goes to onDefault.
      */
     public StateDispatcher(Payload o) {
        if (o instanceof DataMessage) {
            onData();
        } else if (o instanceof EmptySignal) {
            onSignal();
        } else {
            onDefault();
        }
    }

    public abstract void onData();

    public abstract void onDefault();

    public abstract void onSignal();

}
