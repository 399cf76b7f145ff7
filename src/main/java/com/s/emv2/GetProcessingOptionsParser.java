/*
 * Reads a response made of a single TLV template and splits the template's value into two entries.
 * The first 2 bytes go under tag 130 and all the remaining bytes go under tag 148. The template
 * itself is not returned.
 */
package com.s.emv2;

import com.s.bytes.ByteData;
import com.s.card.CardResponse;
import com.s.tlv.TlvParser;
import com.s.errors.ResponseParseException;
import com.s.logging.Logger;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceFactory;

import java.util.ArrayList;
import java.util.List;

public final class GetProcessingOptionsParser
        implements ResponseParser {

    private final Logger sdkInfo = Logger
            .create("ContactlessReaderSdk::core", getClass()
                    .getSimpleName(), "3.0.4");

    @Override
    public final List<Command> parse(CardResponse response)
            throws ResponseParseException {
        return parseConnection(ByteData.wrap(response.rawData));
    }

    private List<Command> parseConnection(ByteData response)
            throws ResponseParseException {
        List<Command> commands;
        try {
            // A parse failure and a count other than one both end in the catch below, so both
            // report the same "empty or incorrect Format" message.
            commands = TlvParser.parseList(response, null);
            if (commands.size() != 1) {
                throw new ResponseParseException("Get Processing Options Command Response" +
                        " is empty");
            }
        } catch (Exception e) {
            throw new ResponseParseException("Get Processing Options Command Response" +
                    " is empty or is in incorrect Format.");
        }
        Command resTemplate77 = commands.get(0);
        // This check sits outside the try, so a short value reports its own length message. At
        // least 6 bytes leaves 4 or more bytes for the second entry.
        if (resTemplate77.getConnection().length() < 6) {
            throw new ResponseParseException("Get Processing Options Command Response" +
                    " is" +
                    " incorrect in length");
        }
        ByteData templateValue = resTemplate77
                .getConnection();
        commands = new ArrayList<>();
        byte[] rawAip = new byte[2];
        System.arraycopy(templateValue.toByteArray(), 0, rawAip, 0, 2);
        commands.add(DeviceFactory.create(130, rawAip));
        // Example: a 10-byte value gives 2 bytes under 130 and 8 under 148.
        byte[] rawAfl = new byte[templateValue.length() - 2];
        System.arraycopy(templateValue.toByteArray(), 2, rawAfl, 0,
                rawAfl.length);
        commands.add(DeviceFactory.create(148, rawAfl));
        return commands;
    }
}
