/*
 * Terminal data for the display flow. It passes the rule set to BaseTerminal and keeps the display
 * states, the event ids and the listener that ContactlessReader calls for each display message.
 */
package com.s.display;

import com.s.api.Listener;
import com.zalratec.base.BaseTerminal;
import com.s.rules.RuleSet;

public final class ContactlessTerminal extends BaseTerminal {
	final DisplayStates states;
	final DisplayEventIds events;
	final Listener listener;

	public ContactlessTerminal(RuleSet rules, DisplayEventIds events, DisplayStates states,
	                           Listener deviceListener) {
		super(rules);
		this.states = states;
		this.events = events;
		this.listener = deviceListener;
	}
}
