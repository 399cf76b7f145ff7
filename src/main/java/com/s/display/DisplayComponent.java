/*
 * Sets up the display component on the shared action context. The constructor registers it under
 * rules.display() with a ContactlessTerminal that wraps the given listener. createStateMachine
 * routes that terminal's display-message and display-outcome events to their handlers in one
 * state, and createMessageFactory builds messages from the same event ids.
 */
package com.s.display;

import com.s.api.Listener;
import com.s.component.Component;
import com.s.handlers.ReaderSettings;
import com.s.identity.IdSource;
import com.s.identity.Identifier;
import com.s.messaging.MessageFactory;
import com.s.rules.RuleSet;
import com.s.runtime.ActionContext;
import com.s.runtime.ExecutionMode;
import com.s.statemachine.BaseSession;
import com.s.statemachine.DefaultStateMachine;
import com.s.statemachine.StateMachine;

import java.util.Arrays;

public final class DisplayComponent extends Component {
	public DisplayComponent(ActionContext actionContext, RuleSet rules, Listener contactless, ExecutionMode mode) {
		// Clients are the transaction and display-client components.
		super(actionContext,
				rules.display(),
				new ContactlessTerminal(rules, new DisplayEventIds(), new DisplayStates(), contactless),
				Arrays.asList(new Identifier[]{rules.transaction(), rules.displayClient()}),
				mode);
	}

	@Override
	public final StateMachine createStateMachine() {
		// The cast holds only while machineData is the ContactlessTerminal passed to super. Other
		// machine data throws ClassCastException.
		ContactlessTerminal contactlessTerminal = (ContactlessTerminal) machineData;
		// Each call takes a new IdSource.next() value, so repeated calls give machines with
		// different ids.
		StateMachine stateMachine = new DefaultStateMachine(contactlessTerminal,
				new Identifier(IdSource.next()));
		// One state: display messages go to ContactlessReader and outcomes go to ReaderSettings.
		BaseSession baseSession = new BaseSession(contactlessTerminal.states.state);
		// ContactlessReader needs the context so it can dispatch its empty reply after the
		// listener runs.
		baseSession.addHandler(contactlessTerminal.events.displayMessage, new ContactlessReader(context));
		baseSession.addHandler(contactlessTerminal.events.displayOutcome, new ReaderSettings());
		stateMachine.addState(baseSession);
		return stateMachine;
	}

	@Override
	public final MessageFactory createMessageFactory() {
		// Uses the terminal's own event ids, so the messages it builds match the registered
		// handlers.
		return new DisplayMessageFactory(((ContactlessTerminal) machineData).events, getComponentId());
	}
}
