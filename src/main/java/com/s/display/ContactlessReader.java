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
		// Logger tag and version for this handler.
		sdkCore = Logger.create("ContactlessReaderSdk::core",
				this.getClass().getSimpleName(), "3.0.4");
		this.context = context;
	}

	@Override
	public final void execute(Message To, MachineData from, StateMachine session) {

		// Assumes the machine data is a ContactlessTerminal and the payload is a DisplayPayload
		// holding a DisplayMessage. Otherwise ClassCastException.
		ContactlessTerminal cTx = (ContactlessTerminal) from;
		final DisplayMessage tags =
				(DisplayMessage) ((DisplayPayload) To.getPayload()).message;

		// The listener runs before the reply is dispatched, so if it throws, no reply is sent.
		cTx.listener.onDisplayMessage(tags);

		// The reply keeps the incoming type, source and target (not swapped) with an empty
		// payload.
		MessageBuilder req = new MessageBuilder();
		req.payload = new EmptyPayload();
		req.target = To.getTarget();
		req.source = To.getSource();
		req.type = To.getType();
		Message reqAct = req.build();

		context.dispatch(reqAct);
	}
}
