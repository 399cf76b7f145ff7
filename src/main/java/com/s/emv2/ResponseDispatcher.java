/*
 * Routes a cryptogram response by its format flag, sending format 1 to CryptogramParser and format
 * 2 to GenerateAcParser. It reuses the single instance of each parser that this dispatcher holds.
 */
package com.s.emv2;

import com.s.card.CardResponse;
import com.s.errors.ResponseParseException;
import com.gardatia.tags.Command;

import java.util.List;

public final class ResponseDispatcher implements ResponseParser {

    private CryptogramParser cryptogramParser = new CryptogramParser();
    private GenerateAcParser generateAcParser = new GenerateAcParser();

    @Override
    public final List<Command> parse(CardResponse response)
            throws ResponseParseException {
        try {
            if (response.rawData.length > 0) {
                if (response.isFormat1()) {
                    return cryptogramParser.parse(response);
                } else if (response.isFormat2()) {
                    return generateAcParser.parse(response);
                }
            }
        } catch (Exception e) {
            // The parsers' own messages and causes are dropped here. Every failure ends as the
            // same message, as do empty data and a missing format flag below.
            throw new ResponseParseException("Generate Application " +
                    "Cryptogram Response is empty or " +
                    "is in incorrect Format.");
        }
        throw new ResponseParseException("Generate Application " +
                "Cryptogram Response is empty or " +
                "is in incorrect Format.");
    }
}
