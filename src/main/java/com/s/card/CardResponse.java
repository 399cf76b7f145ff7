package com.s.card;

import java.util.HashMap;
import java.util.Map;

/**
 * The data of a card's response APDU, without its status word. Its first byte tells the template:
 * 80 (format 1), 77 (format 2) or 70 (a record).
 */
public final class CardResponse {
    public static Map<Object, Object> registry = new HashMap<>();

    public final byte[] rawData;

    public CardResponse(final byte[] rawData) {
        this.rawData = rawData == null ? new byte[0] : rawData;
    }

    public boolean isFormat1() {
        return rawData.length > 0 && (rawData[0] & 0xFF) == 0x80;
    }

    public boolean isFormat2() {
        return rawData.length > 0 && (rawData[0] & 0xFF) == 0x77;
    }

    public boolean isRecordTemplate() {
        return rawData.length > 0 && (rawData[0] & 0xFF) == 0x70;
    }
}
