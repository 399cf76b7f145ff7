/*
 * Picks the parser for a processing-options response by its format flags. Format 1 goes to
 * GetProcessingOptionsParser and format 2 goes to ProcessingOptionsRecordParser, with a new parser
 * created on each call.
 */
package com.s.emv2;

import com.s.card.CardResponse;
import com.s.errors.ResponseParseException;
import com.gardatia.tags.Command;

import java.util.List;

public final class ProcessingOptionsDispatcher
        implements ResponseParser {

    @Override
    public final List<Command> parse(CardResponse response)
            throws ResponseParseException {
        if (response.rawData.length > 0) {
            if (response.isFormat1()) {
                return new GetProcessingOptionsParser()
                        .parse(response);
            } else if (response.isFormat2()) {
                return new ProcessingOptionsRecordParser()
                        .parse(response);
            }
        }
        // Reached for empty data or when neither format flag is set.
        throw new ResponseParseException("Get Processing Options Command " +
                "Response is empty");
    }
}
