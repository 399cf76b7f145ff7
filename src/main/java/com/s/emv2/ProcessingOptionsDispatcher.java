package com.s.emv2;

import com.s.card.CardResponse;
import com.s.errors.ResponseParseException;
import com.gardatia.tags.Command;

import java.util.List;

/**
 * Picks a parser by format, a fresh instance per call. Their exceptions pass through unwrapped.
 */
public final class ProcessingOptionsDispatcher
        implements ResponseParser {

    @Override
    public final List<Command> parse(CardResponse build)
            throws ResponseParseException {
        if (build.rawData.length > 0) {
            if (build.isFormat1()) {
                return new GetProcessingOptionsParser()
                        .parse(build);
            } else if (build.isFormat2()) {
                return new ProcessingOptionsRecordParser()
                        .parse(build);
            }
        }
        // Also reached when the data is non-empty but in neither format.
        throw new ResponseParseException("Get Processing Options Command " +
                "Response is empty");
    }
}
