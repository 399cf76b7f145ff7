package com.zalratec.checks;

import com.s.assessment.Assessment;

/**
 * Assessment that passes when the bytes, read as text, parse as an MMYY date.
 */
public final class ExpiryFormatCheck implements Assessment {
    /**
     * Logger for this check.
     */
    private com.s.logging.Logger logger;

    /**
     * Data to parse and validate.
     */
    private byte[] data;

    /**
     * Performs assessment.
     *
     * @return Assessment result.
     */
    @Override
    public final Object performAssessment() {
        return checkData();
    }

    /**
     * Constructs an ExpiryFormatCheck instance.
     *
     * @param bytesIn Data to parse and validate.
     */
    public ExpiryFormatCheck(byte[] bytesIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.data = bytesIn;
    }

    /**
     * Attempts to parse the data as an MMYY date.
     *
     * @return True if parsing succeeded; false otherwise.
     */
    private Boolean checkData() {
        try {
            com.s.bytes.ByteData.of(this.data).asString();
            // Only success matters, since the parsed date is discarded. Any exception thrown while
            // converting or parsing gives false instead of propagating.
            com.s.ey.DateUtils.validateFormat(
                    com.s.bytes.ByteData.of(this.data).asString(),
                    com.s.ey.DateUtils.FormatType.MMYY);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
