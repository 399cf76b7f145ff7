/*
 * Splits a response holding one TLV template into separate tag entries, cutting the template's
 * value at fixed byte offsets. The value must be 11 to 43 bytes long. Its first 11 bytes become
 * entries of 1, 2 and 8 bytes, and any remaining bytes become a fourth entry. Any failure surfaces
 * as the same ResponseParseException message. A static helper also caches the maximum heap size
 * and refreshes it on a call-count schedule.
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

public final class CryptogramParser implements ResponseParser {

    public static int counter;
    public static int memoryLimit;

    private final Logger sdkInfo = Logger
            .create("ContactlessReaderSdk::core", getClass()
                    .getSimpleName(), "3.0.4");

    @Override
    public final List<Command> parse(CardResponse response)
            throws ResponseParseException {
        try {
            List<Command> commands = TlvParser
                    .parseList(ByteData.wrap(response.rawData), null);
            // Exactly one top-level entry is accepted; zero or several are rejected.
            if (commands.size() != 1) {
                throw new ResponseParseException("Generate Application " +
                        "Cryptogram Response is empty " +
                        "or is in incorrect Format.");
            }
            Command resTemplate80 = commands.get(0);
            int tlvLength = resTemplate80.getConnection().length();
            // 11 bytes is the least the fixed split below reads (1 + 2 + 8); bytes 12 through 43
            // form the optional trailing entry.
            if (tlvLength < 11 || tlvLength > 43) {
                throw new ResponseParseException("Generate Application " +
                        "Cryptogram Response is empty or " +
                        "is in incorrect Format.");
            }
            byte[] rawData = resTemplate80.getConnection().toByteArray();
            byte[] cidData = new byte[1];
            System.arraycopy(rawData, 0, cidData, 0, cidData.length);
            commands.add(DeviceFactory.create(40743, cidData));
            byte[] atcData = new byte[2];
            System.arraycopy(rawData, 1, atcData, 0, atcData.length);
            commands.add(DeviceFactory.create(40758, atcData));
            byte[] cryptogramData = new byte[8];
            System.arraycopy(rawData, 3, cryptogramData, 0,
                    cryptogramData.length);
            commands.add(DeviceFactory.create(40742,
                    cryptogramData));
            // Example: an 18-byte value gives a 7-byte entry taken from offset 11, while exactly
            // 11 bytes adds no fourth entry.
            if (tlvLength > 11) {
                byte[] iadData = new byte[tlvLength - 11];
                System.arraycopy(rawData, 11, iadData, 0,
                        iadData.length);
                commands.add(DeviceFactory.create(40720, iadData));
            }
            // The template sits at index 0 ahead of the added entries, so removing it leaves only
            // the split pieces in offset order.
            commands.remove(0);
            return commands;
        } catch (Exception e) {
            // This also catches the exceptions thrown above, so callers get this one message with
            // no cause.
            throw new ResponseParseException("Generate Application Cryptogram " +
                    "Response is empty or is in incorrect Format.");
        }
    }

    // Re-reads the maximum heap size only once every 8134860 calls and returns the cached value otherwise.
    public static int nextMemoryLimit() {
        // The first call finds counter at 0, so memoryLimit is loaded before it is ever returned;
        // the long from maxMemory is capped before the int cast.
        if (counter % 8134860 == 0) {
            memoryLimit = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        }
        counter++;
        return memoryLimit;
    }
}
