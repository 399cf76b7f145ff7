package com.unionpay.kernel.error;

/**
 * The kernel's error codes, each with its code and message as a transaction result reports them.
 */
public enum ErrorCode {
    UNKNOWN("E000", "Unknown error"),
    NULL_TRANSCEIVER("E001", "No transceiver"),
    NO_RESPONSE("E002", "No response from the card"),
    DF01_MISSING("E003", "Terminal data DF01 (CVM limit) missing"),
    DF02_MISSING("E004", "Terminal data DF02 (transaction limit) missing"),
    TERMINAL_PROPERTY_MISSING("E005", "Terminal transaction qualifiers missing"),
    AMOUNT_EXCEEDS("E006", "Amount exceeds the contactless transaction limit"),
    AID_MISSING("E007", "AID missing"),
    AID_RESPONSE_ERROR("E008", "SELECT AID response error"),
    GPO_RESPONSE_6986("E009", "GET PROCESSING OPTIONS answered 6986: try again"),
    GPO_RESPONSE_6986_ERROR("E010", "GET PROCESSING OPTIONS answered 6986"),
    GPO_RESPONSE_ERROR("E011", "GET PROCESSING OPTIONS response error"),
    GPO_RESPONSE_UNSUPPORTED("E012", "GET PROCESSING OPTIONS response format unsupported"),
    UNSUPPORTED_QUICS("E013", "Terminal does not support the contactless application"),
    MANDATORY_TAG_MISSING("E014", "Mandatory tag missing"),
    PARSE_RESPONSE_ERROR("E015", "Response parse error"),
    PARSE_UNSUPPORTED_TAG("E016", "Unsupported tag"),
    INPUT_NUMERIC_FORMAT_ERROR("E017", "Input is not numeric"),
    OFFLINE_DECLINED("E018", "Declined offline");

    public final String code;
    public final String msg;

    ErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
