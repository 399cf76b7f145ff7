package com.unionpay.kernel.constant;

import java.util.HashSet;
import java.util.Set;

/**
 * Tags of the terminal data and of the result data, as hex keys (TlvCodec.tagToHex's form), and
 * the classes of PDOL tags by how the terminal fills them.
 */
public final class Tags {
    public static final String AID = "9F06";
    public static final String AMOUNT = "9F02";
    /** Contactless CVM limit. */
    public static final String DF01 = "DF01";
    /** Contactless transaction limit. */
    public static final String DF02 = "DF02";
    /** Terminal transaction qualifiers. */
    public static final String TERMINAL_PROPERTY = "9F66";

    public static final String AIP = "82";
    public static final String ATC = "9F36";
    /** Track 2 equivalent data. */
    public static final String SECOND_PATH = "57";
    public static final String ISSUER_APPLICATION_DATA = "9F10";
    /** Application cryptogram. */
    public static final String SECRET = "9F26";
    /** Cryptogram information data. */
    public static final String SECRET_INFO_DATA = "9F27";
    public static final String PRODUCT_IDENTIFIER = "9F63";
    public static final String PAN = "5A";
    /** Card transaction qualifiers. */
    public static final String TRANSACTION_ATTRIBUTE = "9F6C";
    /** Available offline spending amount. */
    public static final String OFFLINE_CONSUME_AMOUNT = "9F5D";
    public static final String CARD_HOLDER_NAME1 = "5F20";
    public static final String CARD_HOLDER_NAME2 = "9F0B";
    public static final String TOKEN = "DF63";
    public static final String PARTNER_PRIORITY_DATA = "DF62";
    public static final String TOKEN_REQUEST_ID = "9F19";
    public static final String LAST_FOUR_DIGITS_OF_PAN = "9F25";
    public static final String APPLICATION_PRIMARY_PAN = "DF64";

    /** Binary terminal data, left-aligned. */
    public static final Set<Short> BINARY_TAGS = tags(0x9F66, 0x9F33, 0x9F4E);
    /** Numeric terminal data, right-aligned. */
    public static final Set<Short> NUMERIC_TAGS = tags(0x9F02, 0x9F03, 0x9F1A, 0x5F2A, 0x9C, 0x9F35);
    /** Filled with zeros (terminal verification results before any check). */
    public static final Set<Short> ZERO_TAGS = tags(0x95);
    /** Transaction date and time: terminal data, else the clock. */
    public static final Set<Short> DATE_TAGS = tags(0x9A, 0x9F21);
    /** Generated per transaction (unpredictable number). */
    public static final Set<Short> GENERATED_TAGS = tags(0x9F37);

    private static Set<Short> tags(int... tags) {
        Set<Short> set = new HashSet<>();
        for (int tag : tags) {
            set.add((short) tag);
        }
        return set;
    }

    private Tags() {
    }
}
