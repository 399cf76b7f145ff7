/*
 * Builds four lifecycle messages for a given target: started, updated, failed and completed. Each
 * is typed with the matching id from EventIds, with the factory owner as source. Started, updated
 * and completed carry a DeviceMap in a TagsPayload, and failed carries the exception in an
 * ErrorPayload. None of them sets replyTo.
 */
package com.s.mediator;

import com.s.factories.MediatorEvents;
import com.s.identity.EventIds;
import com.s.identity.Identifier;
import com.s.message.ErrorPayload;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.messaging.MessageFactory;
import com.gardatia.tags.DeviceMap;
import com.s.payloads.TagsPayload;

public final class MediatorEventFactory extends MessageFactory implements MediatorEvents {
	private EventIds machine;

	public MediatorEventFactory(EventIds eventIds, Identifier id) {
		super(id);
		this.machine = eventIds;
	}

	@Override
	public final Message createStarted(Identifier To, DeviceMap Cookie) {
		MessageBuilder r = new MessageBuilder();
		r.type = machine.started;
		r.payload = new TagsPayload(Cookie);
		r.source = ownerId;
		r.target = To;
		return r.build();
	}

	@Override
	public final Message createUpdated(Identifier To, DeviceMap Cookie) {
		MessageBuilder r = new MessageBuilder();
		r.type = machine.updated;
		r.payload = new TagsPayload(Cookie);
		r.source = ownerId;
		r.target = To;
		return r.build();
	}

	/**
	 * The exception is wrapped as passed; nothing here checks it for null.
	 */
	@Override
	public final Message createFailed(Identifier To, Exception ex) {
		MessageBuilder r = new MessageBuilder();
		r.type = machine.failed;
		r.payload = new ErrorPayload(ex);
		r.source = ownerId;
		r.target = To;
		return r.build();
	}

	@Override
	public final Message createCompleted(Identifier To, DeviceMap Cookie) {
		MessageBuilder r = new MessageBuilder();
		r.type = machine.completed;
		r.payload = new TagsPayload(Cookie);
		r.source = ownerId;
		r.target = To;
		return r.build();
	}
}
