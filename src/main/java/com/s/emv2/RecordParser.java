/*
 * Turns a TLV response into a flat list. Each parse builds a fresh list in the responses field,
 * and the recursive collect walk appends to it in depth-first order. Subclasses run their own
 * checks and then call this parse. Any exception during the walk becomes a ResponseParseException
 * with no cause.
 */
package com.s.emv2;

import com.s.bytes.ByteData;
import com.s.card.CardResponse;
import com.s.tlv.TlvParser;
import com.s.errors.ResponseParseException;
import com.s.logging.Logger;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceKind;

import java.util.ArrayList;
import java.util.List;

public class RecordParser
        implements ResponseParser {

    /**
     * Replaced on every parse, so a list returned earlier is not changed by later calls; collect
     * depends on it being set first.
     */
    private List<Command> responses;
    protected final Logger sdkInfo = Logger
            .create("ContactlessReaderSdk::core", getClass()
                    .getSimpleName(), "3.0.4");

    @Override
    public List<Command> parse(CardResponse response)
            throws ResponseParseException {
        try {
            ByteData data = ByteData.wrap(response.rawData);
            responses = new ArrayList<>();
            collect(TlvParser.parseList(data, null));
            return responses;
        } catch (Exception e) {
            throw new ResponseParseException("Parsing Failed.");
        }
    }

    // Flattens nested templates of a known kind into the list of their primitive entries.
    private void collect(List<Command> commands)
            throws Exception {
        for (Command c : commands) {
            // Constructed entries of UNKNOWN category are kept whole rather than opened.
            if (c.isConstructed() && c
                    .category() != DeviceKind.DeviceCategory.UNKNOWN) {
                collect(c.getChildren());
            } else {
                responses.add(c);
            }
        }
    }
}
