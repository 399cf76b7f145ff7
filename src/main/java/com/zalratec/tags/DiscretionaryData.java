package com.zalratec.tags;

import com.s.bytes.ByteData;

import java.util.Arrays;
import java.util.List;

/** The discretionary data (FF8106) that goes with an outcome. */
public class DiscretionaryData extends TemplateData {
    /**
     * The card's objects that it carries: application capabilities information, application
     * currency code, third party data and the error indication.
     */
    public static final List<Integer> TAGS = Arrays.asList(0x9F5D, 0x9F42, 0x9F6E, 0xDF8115);

    public DiscretionaryData(final ByteData value) {
        super(16744710, value);
    }
}
