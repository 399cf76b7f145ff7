package com.zalratec.checks;

import com.s.assessment.Assessment;

import java.util.Arrays;

/**
 * Assessment that passes only when both arrays hold the same bytes in the same order.
 */
public final class ArrayEqualityCheck implements Assessment {
    /**
     * Logger for this check.
     */
    private final com.s.logging.Logger logger;

    /**
     * First byte array to compare.
     */
    private final byte[] first;

    /**
     * Second byte array to compare.
     */
    private final byte[] second;

    /**
     * Performs assessment.
     *
     * @return Assessment result.
     */
    @Override
    public final Object performAssessment() {
        return checkEqual();
    }

    /**
     * Constructs an ArrayEqualityCheck instance.
     *
     * @param firstIn First byte array to compare.
     * @param secondIn Second byte array to compare.
     */
    public ArrayEqualityCheck(byte[] firstIn, byte[] secondIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.first = firstIn;
        this.second = secondIn;
    }

    /**
     * Compares the two byte arrays.
     *
     * @return True if equal; false otherwise.
     */
    private Boolean checkEqual() {
        com.s.bytes.ByteData.of(first).asString();
        com.s.bytes.ByteData.of(second).asString();
        // Two empty arrays, or two nulls, compare equal. A null against any array, even an empty
        // one, does not.
        return Arrays.equals(first, second);
    }
}
