package com.zalratec.checks;

import com.s.assessment.Assessment;

/**
 * Assessment that passes only for the byte 0xBC (-68 signed) given at construction.
 */
public final class NegativeCodeCheck implements Assessment {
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
        return checkValue();
    }

    /**
     * Constructs a NegativeCodeCheck instance.
     *
     * @param valueIn Byte value to compare.
     */
    public NegativeCodeCheck(byte valueIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.value = valueIn;
    }

    /**
     * Checks whether the configured value matches 0xBC (-68).
     *
     * @return True if matched; false otherwise.
     */
    private Boolean checkValue() {
        // The cast keeps the low eight bits, 0xBC. An uncast 0xBC would be 188, which no byte can
        // equal.
        if (this.value == (byte) 0xFFBC) {
            return true;
        }
        return false;
    }
}
