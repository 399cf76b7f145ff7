/*
 * Flattens a processing-options response through RecordParser after rejecting a response with more
 * than one top-level TLV entry. Zero entries are not rejected here, so that case is left to the
 * flattening.
 */
package com.s.emv2;

import com.s.bytes.ByteData;
import com.s.card.CardResponse;
import com.s.tlv.TlvParser;
import com.s.errors.ResponseParseException;
import com.gardatia.tags.Command;

import java.util.List;

public final class ProcessingOptionsRecordParser
        extends RecordParser {

    @Override
    public final List<Command> parse(CardResponse response)
            throws ResponseParseException {
        return parseProcessingOptions(response);
    }

    private List<Command> parseProcessingOptions(
            CardResponse response)
            throws ResponseParseException {
        try {
            if (TlvParser
                    .parseList(ByteData.wrap(response.rawData),
                            null).size() > 1) {
                throw new ResponseParseException("Get Processing Options Response" +
                        " contains incorrect data");
            }
            return super.parse(response);
        } catch (Exception e) {
            // Wraps any exception from the count check or from the flattening and keeps it as the
            // cause, so callers see one message.
            throw new ResponseParseException("Get Processing Options " +
                    "Response is parsed incorrectly.", e);
        }
    }
}
