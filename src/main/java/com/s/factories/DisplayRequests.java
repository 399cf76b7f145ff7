package com.s.factories;

import com.s.identity.Identifier;
import com.s.message.Message;
import com.s.model.DisplayMessage;

/** The requests the display component takes. */
public interface DisplayRequests {
    Message createDisplayMessage(Identifier to, Identifier replyTo, DisplayMessage message);

    Message createDisplayOutcome(Identifier to);
}
