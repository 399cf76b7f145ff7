package com.zalratec.checks;

import com.s.assessment.Assessment;

/**
 * Assessment that passes only for the byte 0x6A given at construction. The value is set only in
 * the constructor, so an instance always gives the same result.
 */
public final class FlagCheck implements Assessment {
    /**
     * Logger for this check.
     */
    private com.s.logging.Logger logger;

    /**
     * Byte value to compare.
     */
    private byte code;

    /**
     * Performs assessment.
     *
     * @return Assessment result.
     */
    @Override
    public final Object performAssessment() {
        // The result is a boxed Boolean, never null.
        return checkValue();
    }

    /**
     * Constructs a FlagCheck instance.
     *
     * @param valueIn Byte value to compare.
     */
    public FlagCheck(byte valueIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.code = valueIn;
    }

    /**
     * Checks whether the configured value matches 0x6A.
     *
     * @return True if matched; false otherwise.
     */
    private Boolean checkValue() {
        if (this.code == (byte) 0x6A) {
            return true;
        }
        return false;
    }
}
