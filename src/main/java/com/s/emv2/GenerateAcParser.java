/*
 * Checks that a response has at most one top-level TLV entry, then flattens it with RecordParser.
 * Any failure, including the count check, becomes one ResponseParseException that keeps the
 * original exception as its cause.
 */
package com.s.emv2;

import com.s.bytes.ByteData;
import com.s.card.CardResponse;
import com.s.tlv.TlvParser;
import com.s.errors.ResponseParseException;
import com.s.logging.Logger;
import com.gardatia.tags.Command;

import java.util.List;

public final class GenerateAcParser extends RecordParser {

    private final Logger sdkInfo = Logger
            .create("ContactlessReaderSdk::core", getClass()
                    .getSimpleName(), "3.0.4");

    @Override
    public final List<Command> parse(CardResponse response)
            throws ResponseParseException {
        return parseGenerateAc(response);
    }

    private List<Command> parseGenerateAc(CardResponse response)
            throws ResponseParseException {
        try {
            // Only more than one entry is rejected; a count of zero passes on to the flattening.
            if (TlvParser
                    .parseList(ByteData.wrap(response.rawData),
                            null).size() > 1) {
                throw new ResponseParseException("Generate Ac Response contains " +
                        "incorrect data");
            }
            return super.parse(response);
        } catch (Exception e) {
            throw new ResponseParseException("Generate Ac Response is parsed incorrectly.", e);
        }
    }
}
