/*
 * Creates two event identifiers, first for display messages and then for display outcomes, each
 * numbered by IdSource.next() when the object is built.
 */
package com.s.display;

import com.s.identity.IdSource;
import com.s.identity.Identifier;

public final class DisplayEventIds {
	final Identifier displayMessage;
	final Identifier displayOutcome;

	public DisplayEventIds() {

		displayMessage = new Identifier(IdSource.next(), "DISPLAY_MESSAGE_ID");

		displayOutcome = new Identifier(IdSource.next(), "DISPLAY_OUTCOME_ID");
	}
}
