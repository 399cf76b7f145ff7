package com.zalratec.checks;

import com.s.assessment.Assessment;

/**
 * Same test as CodeOneCheck: passes only for the byte 0x01 given at construction.
 */
public final class ValueOneCheck implements Assessment {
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
     * Constructs a ValueOneCheck instance.
     *
     * @param valueIn Byte value to compare.
     */
    public ValueOneCheck(byte valueIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.value = valueIn;
    }

    /**
     * Checks whether the configured value matches 0x01.
     *
     * @return True if matched; false otherwise.
     */
    private Boolean checkValue() {
        if (this.value == (byte) 0x01) {
            return true;
        }
        return false;
    }
}
