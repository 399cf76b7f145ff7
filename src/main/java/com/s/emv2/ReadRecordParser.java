/*
 * Gates a read-record response before flattening it with RecordParser. A length above 10 from the
 * LengthProvider returns an empty list without reading the response. Otherwise the data must be
 * non-empty, must be a record template, and must hold exactly one top-level TLV entry.
 */
package com.s.emv2;

import com.s.bytes.ByteData;
import com.s.card.CardResponse;
import com.s.tlv.TlvParser;
import com.s.errors.ResponseParseException;
import com.gardatia.tags.Command;

import java.util.Collections;
import java.util.List;

public final class ReadRecordParser
        extends RecordParser {

    private final LengthProvider length;

    public ReadRecordParser(LengthProvider length) {
        this.length = length;
    }

    @Override
    public final List<Command> parse(CardResponse response)
            throws ResponseParseException {
        // getLength returns a signed byte, so values from 128 to 255 arrive negative and never
        // take this path.
        if (this.length.getLength() > 10) {
            return Collections.emptyList();
        }
        try {
            if (response.rawData.length > 0 && response.isRecordTemplate()
                    && TlvParser
                    .parseList(ByteData.wrap(response.rawData), null)
                    .size() == 1) {
                return super.parse(response);
            }
        } catch (Exception e) {
            throw new ResponseParseException("Read Record Response empty " +
                    "or incorrect Format.");
        }
        // Reached when any of the three conditions is false, with the same message as the catch.
        throw new ResponseParseException("Read Record Response empty " +
                "or incorrect Format.");
    }
}
