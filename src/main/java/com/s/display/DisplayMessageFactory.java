/*
 * Builds the two display messages, typed by the shared DisplayEventIds, with the factory's owner
 * id stamped as source. createDisplayMessage wraps a DisplayMessage in a DisplayPayload and sets a
 * reply-to address. createDisplayOutcome sends an empty payload.
 */
package com.s.display;

import com.s.factories.DisplayRequests;
import com.s.identity.Identifier;
import com.s.message.EmptyPayload;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.messaging.MessageFactory;
import com.s.model.DisplayMessage;
import com.s.payloads.DisplayPayload;

public final class DisplayMessageFactory extends MessageFactory implements DisplayRequests {
	private final DisplayEventIds events;

	public DisplayMessageFactory(DisplayEventIds events,
	                             Identifier id) {
		super(id);
		this.events = events;
	}

	@Override
	public final Message createDisplayMessage(Identifier To, Identifier replyTo,
	                                          DisplayMessage message) {
		MessageBuilder r = new MessageBuilder();
		r.type = events.displayMessage;
		r.payload = new DisplayPayload(message);
		r.source = ownerId;
		r.target = To;
		r.replyTo = replyTo;
		return r.build();
	}

	/**
	 * Unlike createDisplayMessage, this sets no replyTo, so the outcome carries only type, source
	 * and target.
	 */
	@Override
	public final Message createDisplayOutcome(Identifier To) {
		MessageBuilder r = new MessageBuilder();
		r.type = events.displayOutcome;
		r.payload = new EmptyPayload();
		r.source = ownerId;
		r.target = To;
		return r.build();
	}
}
