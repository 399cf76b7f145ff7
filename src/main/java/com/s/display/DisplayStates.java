/*
 * Holds the single identifier for the display flow's idle state, numbered by IdSource.next() at
 * construction.
 */
package com.s.display;

import com.s.identity.IdSource;
import com.s.identity.Identifier;

public final class DisplayStates {
	private final String idleName;
	Identifier state;

	public DisplayStates() {
		idleName = "IDLE_STATE";
		state = new Identifier(IdSource.next(), idleName);
	}
}
