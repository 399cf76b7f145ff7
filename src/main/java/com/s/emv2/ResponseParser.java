/*
 * Common contract for turning one card response into a list of tag entries, or throwing
 * ResponseParseException.
 */
package com.s.emv2;

import com.s.card.CardResponse;
import com.s.errors.ResponseParseException;
import com.gardatia.tags.Command;

import java.util.List;

public interface ResponseParser {

    List<Command> parse(CardResponse response)
            throws ResponseParseException;
}
