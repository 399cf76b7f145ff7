/*
 * Handles a display-message request. execute casts the machine data to ContactlessTerminal, takes
 * the DisplayMessage out of the message's DisplayPayload and hands it to the terminal's listener.
 * It then dispatches an empty-payload reply through the action context.
 */
package com.s.display;

import com.s.handlers.Handler;
import com.s.logging.Logger;
import com.s.message.EmptyPayload;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.model.DisplayMessage;
import com.s.payloads.DisplayPayload;
import com.s.runtime.ActionContext;
import com.s.runtime.MachineData;
import com.s.statemachine.StateMachine;

public final class ContactlessReader implements Handler {

	private final ActionContext context;
	private final Logger sdkCore;

	public ContactlessReader(ActionContext context)

	{
		sdkCore = Logger.create("ContactlessReaderSdk::core",
				this.getClass().getSimpleName(), "3.0.4");
		this.context = context;
	}

	@Override
	public final void execute(Message message, MachineData machineData, StateMachine stateMachine) {

		// Both casts require the handler to receive ContactlessTerminal data and a DisplayPayload
		// message; any other pairing throws ClassCastException before the listener is called.
		ContactlessTerminal contactlessTerminal = (ContactlessTerminal) machineData;
		final DisplayMessage displayMessage =
				(DisplayMessage) ((DisplayPayload) message.getPayload()).message;

		contactlessTerminal.listener.onDisplayMessage(displayMessage);

		// The reply copies the incoming target, source and type unchanged, so it carries the same
		// event type with an empty payload.
		MessageBuilder reply = new MessageBuilder();
		reply.payload = new EmptyPayload();
		reply.target = message.getTarget();
		reply.source = message.getSource();
		reply.type = message.getType();
		Message replyMessage = reply.build();

		context.dispatch(replyMessage);
	}
}
