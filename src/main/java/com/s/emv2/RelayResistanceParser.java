/*
 * Parses a Relay Resistance response. It reads one top-level TLV from the raw card data, requires
 * format 1 and a 10-byte value, then copies four slices of that value into new entries made by
 * DeviceFactory under tags 14648066 to 14648069. Those entries are appended after the template in
 * the parsed list, and the template is removed before returning. Every failure, whether from TLV
 * parsing, a check or a copy, reaches the caller as a ResponseParseException with one fixed
 * message.
 */
package com.s.emv2;

import com.s.bytes.ByteData;
import com.s.card.CardResponse;
import com.s.tlv.TlvParser;
import com.s.errors.ResponseParseException;
import com.s.logging.Logger;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceFactory;

import java.util.List;

/**
 * Splits a Relay Resistance response template into four fixed-width fields.
 */
public final class RelayResistanceParser implements ResponseParser {

    private final Logger sdkInfo = Logger
            .create("ContactlessReaderSdk::core", getClass()
                    .getSimpleName(), "3.0.4");

    @Override
    public final List<Command> parse(CardResponse response)
            throws ResponseParseException {
        try {
            // The parsed list is reused as the result. The template stays at index 0 while the new
            // fields are appended behind it.
            List<Command> comList = TlvParser.parseList(ByteData.wrap(response.rawData), null);
            // Exactly one top-level TLV is expected.
            if (comList.size() != 1) {
                throw new ResponseParseException("Relay Resistance Data " +
                        "Response is incorrect.");
            }
            Command commandRes = comList.get(0);
            // The length is read before the format check. The format test looks at the whole
            // response, not at this template.
            int length = commandRes.getConnection().length();
            // Messages thrown here are replaced by the catch below; only the exception type
            // reaches the caller.
            if (!response.isFormat1()) {
                throw new ResponseParseException("Relay Resistance Response Template" +
                        " received from card is incorrect");
            }
            // 10 = 4 + 2 + 2 + 2. The entropy sits at bytes 0-3, rndDevApduResponse at 4-5,
            // rndDevCommandData at 6-7 and timeDifference at 8-9.
            if (length != 10) {
                throw new ResponseParseException("Relay Resistance Response Length " +
                        "received from card is incorrect");
            }
            byte[] relayResistanceEntropyData = new byte[4];
            // Each field calls toByteArray again. Because the length is fixed at 10, the last copy
            // ends exactly at byte 9 and never runs past the value.
            System.arraycopy(commandRes.getConnection().toByteArray(), 0,
                    relayResistanceEntropyData, 0,
                    4);
            comList.add(DeviceFactory.create(14648066,
                    relayResistanceEntropyData));
            byte[] rndDevApduResponse = new byte[2];
            System.arraycopy(commandRes.getConnection().toByteArray(), 4,
                    rndDevApduResponse, 0,
                    2);
            comList.add(DeviceFactory.create(14648067,
                    rndDevApduResponse));
            byte[] rndDevCommandData = new byte[2];
            System.arraycopy(commandRes.getConnection().toByteArray(), 6,
                    rndDevCommandData, 0, 2);
            comList.add(DeviceFactory.create(14648068,
                    rndDevCommandData));
            byte[] timeDifference = new byte[2];
            System.arraycopy(commandRes.getConnection().toByteArray(), 8,
                    timeDifference, 0, 2);
            comList.add(DeviceFactory.create(14648069, timeDifference));
            // Removes the template, so the result is the four fields in that order.
            comList.remove(0);
            return comList;
        } catch (Exception e) {
            // The original exception is dropped and not attached as a cause, so callers cannot
            // tell which check failed.
            throw new ResponseParseException("RelayResistance Response is incorrect");
        }
    }
}
