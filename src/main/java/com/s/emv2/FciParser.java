/*
 * Walks a nested FCI response down to its directory entries and returns one TlvEntry for each
 * entry that carries tag 79, numbered from 1 in the order found. Each level is parsed with
 * TlvParser.parseMap, with the enclosing entry passed as parent. The walk fails on a wrong first
 * byte, on a missing 132 or 165 entry, or on an empty discretionary list. Any exception inside the
 * walk is replaced by one generic message.
 */
package com.s.emv2;

import com.s.bytes.ByteData;
import com.s.card.CardResponse;
import com.s.tlv.TlvParser;
import com.s.errors.ResponseParseException;
import com.s.logging.Logger;
import com.gardatia.tags.Command;
import com.gardatia.tags.TlvEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ISO 7816-4 - File Control Information.
 */
public final class FciParser implements ResponseParser {

    private final Logger sdkInfo = Logger.create("ContactlessReaderSdk::core",
            getClass().getSimpleName(), "3.0.4");

    @Override
    public final List<Command> parse(CardResponse response) throws ResponseParseException {
        ByteData data = ByteData.wrap(response.rawData);
        List<Command> commands = new ArrayList<>();
        // This check sits outside the try, so an empty rawData or a wrong first byte
        // reports an invalid FCI template.
        if (response.rawData.length == 0 || response.rawData[0] != ByteData.fromInt(111).byteAt(0)) {
            throw new ResponseParseException("Invalid FCI template received from card.");
        }
        try {
            Command activeApFile = TlvParser.parseMap(data, 0, null).get(111);
            Map<Integer, Command> activeApFiles = TlvParser.parseMap(activeApFile.getConnection(), 0, activeApFile);
            Command sfiFile = activeApFiles.get(132); //132 -- SFI -- 0x84
            Command fciProprietaryFile = activeApFiles.get(165); // 165 -- ProprietaryFile -- 0xA5
            if (sfiFile == null || fciProprietaryFile == null) {
                throw new ResponseParseException();
            }
            Map<Integer, Command> proprietaryFiles = TlvParser.parseMap(fciProprietaryFile.getConnection(), 0, fciProprietaryFile);
            Command discretionaryObjects = proprietaryFiles.get(Integer.parseInt(ByteData.fromInt(48908).toHexString(), 16));// 48908 -- DiscretionaryObject -- BF0C
            List<Command> subFiles = TlvParser.parseList(discretionaryObjects.getConnection(), discretionaryObjects);
            // An empty list is an error, but a list whose entries all lack tag 79 is not, and it
            // yields an empty result.
            if (!subFiles.isEmpty()) {
                int num = 1;
                for (Command tlvEntry : subFiles) {
                    // Only directory entries count, and skipped entries consume no number.
                    // Example: with three directory entries where the second lacks 79, the result
                    // holds TlvEntry numbers 1 and 2.
                    if (tlvEntry.getTag() == 97) { //97 -- DirectoryEntry -- 61
                        Map<Integer, Command> subFileMap = TlvParser.parseMap(tlvEntry.getConnection(), 0, tlvEntry);
                        if (subFileMap.get(79) != null) { //79 -- ADF -- 4F
                            commands.add(new TlvEntry(subFileMap, num++));
                        }
                    }
                }
            } else {
                throw new ResponseParseException();
            }
        } catch (Exception e) {
            // A null lookup above, such as an absent discretionary entry, ends here as well.
            throw new ResponseParseException("Failed to Parse the response.");
        }
        return commands;
    }
}
