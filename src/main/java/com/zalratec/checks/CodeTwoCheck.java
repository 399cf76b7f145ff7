package com.zalratec.checks;

import com.s.assessment.Assessment;

/**
 * Assessment that passes only for the byte 0x02 given at construction. Any other value, including
 * 0, gives false.
 */
public final class CodeTwoCheck implements Assessment {
    /**
     * Logger for this check.
     */
    private com.s.logging.Logger logger;

    /**
     * Byte value to compare.
     */
    private byte value;

    /**
     * Performs assessment.
     *
     * @return Assessment result.
     */
    @Override
    public final Object performAssessment() {
        // The result is a boxed Boolean, never null, so callers can cast it without a null check.
        return checkValue();
    }

    /**
     * Constructs a CodeTwoCheck instance.
     *
     * @param valueIn Byte value to compare.
     */
    public CodeTwoCheck(byte valueIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.value = valueIn;
    }

    /**
     * Checks whether the configured value matches 0x02.
     *
     * @return True if matched; false otherwise.
     */
    private Boolean checkValue() {
        if (this.value == (byte) 0x02) {
            return true;
        }
        return false;
    }
}
