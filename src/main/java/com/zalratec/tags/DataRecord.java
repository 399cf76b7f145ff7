package com.zalratec.tags;

import com.s.bytes.ByteData;

import java.util.Arrays;
import java.util.List;

/** The data record (FF8105): the transaction's data that goes online with the outcome. */
public class DataRecord extends TemplateData {
    /**
     * Its tags: amounts, cryptogram and its information data, expiry, AIP, label, PAN and its
     * sequence number, preferred name, ATC, usage control, version, DF name, IAD, issuer code table,
     * terminal capabilities, country, type, CVM results, TVR, currency, date, type, unpredictable
     * number, IFD serial number and Track 2.
     */
    public static final List<Integer> TAGS = Arrays.asList(0x9F02, 0x9F03, 0x9F26, 0x5F24, 0x82, 0x50, 0x5A,
            0x5F34, 0x9F12, 0x9F36, 0x9F07, 0x9F09, 0x84, 0x9F10, 0x9F11, 0x9F27, 0x9F33, 0x9F1A, 0x9F35, 0x9F34,
            0x95, 0x5F2A, 0x9A, 0x9C, 0x9F37, 0x9F1E, 0x57);

    public DataRecord(final ByteData value) {
        super(16744709, value);
    }
}
